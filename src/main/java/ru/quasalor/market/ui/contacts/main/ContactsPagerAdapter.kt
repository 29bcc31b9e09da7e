/*
 * Supplies the contacts pager with exactly two pages, the list screen at position 0 and the map
 * screen at position 1.
 */
package ru.quasalor.market.ui.contacts.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.quasalor.market.Screens

class ContactsPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = listOf(
        Screens.ContactsListScreen.fragment,
        Screens.ContactsMapScreen.fragment
    )

    override fun getItem(position: Int): Fragment {
        // Returns the stored instance; a position outside 0..1 throws IndexOutOfBoundsException.
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
