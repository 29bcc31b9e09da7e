// Stand-in for Cicerone 5 (ru.terrakok.cicerone): a small working replacement written from this app's calls.
package ru.terrakok.cicerone.commands;

/** Closes the current screen. */
public class Back implements Command {
}
