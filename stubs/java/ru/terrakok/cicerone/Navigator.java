// Stand-in for Cicerone 5 (ru.terrakok.cicerone): a small working replacement written from this app's calls.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/** Performs navigation commands. */
public interface Navigator {
    void applyCommands(Command[] commands);
}
