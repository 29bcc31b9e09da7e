/*
 * Shows contacts as pins on a Yandex MapKit map and opens a details panel for the pin the user
 * taps. The presenter passes contacts to showContacts, which replaces all map objects, frames the
 * camera on the pins and attaches the tap listener. A tap goes through listener into
 * showCurrentPoint, which fills the panel, wires its call button back to the presenter and zooms
 * to that contact. MapKit is initialized in onAttach, and the map view and MapKit are started and
 * stopped together with the fragment.
 */
package ru.quasalor.market.ui.contacts.map

import android.content.Context

import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.runtime.image.ImageProvider

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentContactsMapBinding
import ru.quasalor.market.entity.common.Contact
import ru.quasalor.market.presentation.contacts.map.ContactsMapPresenter
import ru.quasalor.market.presentation.contacts.map.ContactsMapView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.visible

class ContactsMapFragment :
    BaseFragment(R.layout.fragment_contacts_map),
    ContactsMapView {

    companion object {
        /**
         * Zoom used both when only one contact is shown and when centering on a tapped contact.
         */
        private const val DEFAULT_ZOOM = 13f

        // Padding added around the markers when fitting them all on screen
        private const val DELTA_COORDINATE = 0.017

        fun getInstance(): ContactsMapFragment = ContactsMapFragment()
    }

    @InjectPresenter
    lateinit var presenter: ContactsMapPresenter

    /**
     * Moxy calls this to get the presenter, which is taken from scope.
     */
    @ProvidePresenter
    fun providePresenter(): ContactsMapPresenter = scope.getInstance(ContactsMapPresenter::class.java)

    /**
     * Forwards start to the map view and the shared MapKit instance, and onStop mirrors this pair.
     */
    override fun onStart() {
        binding.mapView.onStart()
        MapKitFactory.getInstance().onStart()
        super.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, which comes before onStart uses MapKit.
        MapKitFactory.initialize(requireContext())
    }

    /**
     * The cast relies on showContacts storing a Contact in each placemark's userData. Returning
     * true marks the tap as handled.
     */
    private val listener = object : MapObjectTapListener {
        override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
            showCurrentPoint(mapObject.userData as Contact)
            return true
        }
    }

    override fun showContacts(items: List<Contact>) {
        // One image provider is shared by every pin.
        val icmIconImageProvider = ImageProvider.fromResource(requireContext(), R.drawable.ic_map_pin)
        // Clearing first keeps repeated calls from stacking old pins.
        binding.mapView.map.mapObjects.clear()
        val mapObjectCollection = binding.mapView.map.mapObjects.addCollection()
        items.forEach { item ->
            mapObjectCollection.addPlacemark(
                Point(item.lat,item.lng),
                icmIconImageProvider
            ).apply { userData = item }
        }
        // With no contacts, the camera is not moved and no tap listener is added.
        if(items.isEmpty()) return
        // A single contact would give a box of only padding, so it is centered at DEFAULT_ZOOM
        // instead.
        val cameraPosition = if(items.size > 1) binding.mapView.map.cameraPosition(getObjectsBoundingBox(items)) else {
            val singleItem = items.first()
            CameraPosition(
                Point(singleItem.lat, singleItem.lng),
                DEFAULT_ZOOM, 0f, 0f
            )
        }
        // A duration of 0 makes the move immediate. The listener goes on the new collection
        // because the old one was cleared.
        binding.mapView.map.move(cameraPosition, Animation(Animation.Type.SMOOTH, 0f),null)
        mapObjectCollection.addTapListener(listener)
    }

    private fun showCurrentPoint(point: Contact?) {
        // Null hides the panel. The tap listener itself always passes a Contact.
        if(point != null){
            binding.viewContactLayout.root.visible()
            binding.viewContactLayout.root.setBackgroundResource(R.drawable.bg_white_rectangle_rounded_15dp_top)
            // The click listener is replaced on each tap, so the call button refers to the contact
            // shown last.
            binding.viewContactLayout.buttonCall.setOnClickListener { presenter.onContactCallClicked(point) }
            binding.viewContactLayout.textAddress.text = point.address
            binding.viewContactLayout.textPhone.text = point.phone
            binding.viewContactLayout.textWorkingHours.text = point.workingHours
            binding.mapView.map.move(
                CameraPosition(
                    Point(point.lat, point.lng),
                    DEFAULT_ZOOM,
                    0f,
                    0f
                ),
                Animation(Animation.Type.SMOOTH, 0.6f),
                null)
        }else{
            binding.viewContactLayout.root.gone()
        }
    }

    private fun getObjectsBoundingBox(items: List<Contact>): BoundingBox {
        // These zeros are placeholders that the first item overwrites.
        var maxLat = 0.0
        var minLat = 0.0
        var maxLon = 0.0
        var minLon = 0.0
        items.forEachIndexed { index, contact ->
            if (index == 0) {
                maxLat = contact.lat
                minLat = contact.lat
                maxLon = contact.lng
                minLon = contact.lng

            } else {
                // The else-if is sound because, once initialized from the same value, a coordinate
                // cannot be both above the max and below the min.
                if (contact.lat > maxLat) maxLat = contact.lat
                else if (contact.lat < minLat) minLat = contact.lat

                if (contact.lng < minLon) minLon = contact.lng
                else if (contact.lng > maxLon) maxLon = contact.lng
            }
        }
        // Example: lat 55.70 and 55.80, lng 37.50 and 37.60 give sw (55.683, 37.483) and ne
        // (55.817, 37.617).
        val ne = Point(maxLat + DELTA_COORDINATE, maxLon + DELTA_COORDINATE)
        val sw = Point(minLat - DELTA_COORDINATE, minLon - DELTA_COORDINATE)
        return BoundingBox(sw, ne)
    }

    /**
     * Bound from the fragment's view through the viewBinding delegate, and used by every UI method
     * above.
     */
    private val binding: FragmentContactsMapBinding by viewBinding(FragmentContactsMapBinding::bind)

}
