// Stand-in for Cicerone 5 (ru.terrakok.cicerone): a small working replacement written from this app's calls.
package ru.terrakok.cicerone;

/** A navigation target; its key (the class name) names its back stack entry. */
public abstract class Screen {

    public String getScreenKey() {
        return getClass().getName();
    }
}
