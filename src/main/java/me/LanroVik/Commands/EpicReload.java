package me.LanroVik.Commands;

/**
 * Declares no members and implements no Bukkit interface.
 */
public class EpicReload {

}
