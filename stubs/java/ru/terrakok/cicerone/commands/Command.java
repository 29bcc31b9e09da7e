// Stand-in for Cicerone 5 (ru.terrakok.cicerone): a small working replacement written from this app's calls.
package ru.terrakok.cicerone.commands;

/** A navigation command for a Navigator. */
public interface Command {
}
