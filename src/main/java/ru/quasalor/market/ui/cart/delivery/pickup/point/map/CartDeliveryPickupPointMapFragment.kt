/*
 * Shows pickup points as placemarks on a Yandex map, plus a detail panel for the chosen point, and
 * serves as the view of a Moxy presenter. showPointList draws the points and fits the camera
 * around them. Tapping a placemark passes its attached PickupPoint to the presenter, which can
 * answer through showCurrentPoint. MapKit is initialized on attach, then started and stopped
 * together with the map view in onStart and onStop.
 */
package ru.quasalor.market.ui.cart.delivery.pickup.point.map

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
import ru.quasalor.market.databinding.FragmentCartDeliveryPickupPointMapBinding
import ru.quasalor.market.entity.cart.delivery.PickupPoint
import ru.quasalor.market.presentation.cart.delivery.pickup.point.map.CartDeliveryPickupPointMapPresenter
import ru.quasalor.market.presentation.cart.delivery.pickup.point.map.CartDeliveryPickupPointMapView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.visible

class CartDeliveryPickupPointMapFragment :
    BaseFragment(R.layout.fragment_cart_delivery_pickup_point_map),
    CartDeliveryPickupPointMapView {

    companion object {
        fun getInstance(): CartDeliveryPickupPointMapFragment {
            return CartDeliveryPickupPointMapFragment()
        }
    }

    @InjectPresenter
    lateinit var presenter: CartDeliveryPickupPointMapPresenter

    @ProvidePresenter
    fun providePresenter(): CartDeliveryPickupPointMapPresenter {
        // The presenter is taken from the fragment's scope rather than constructed here, so its
        // dependencies come from that scope.
        return scope.getInstance(CartDeliveryPickupPointMapPresenter::class.java)
    }

    private val listener = object : MapObjectTapListener {
        override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
            // The cast depends on showPointList having stored a PickupPoint as the userData of
            // every placemark in the collection. Returning true marks the tap as handled.
            presenter.onPointSelected(mapObject.userData as PickupPoint)
            return true
        }
    }

    private val binding: FragmentCartDeliveryPickupPointMapBinding by viewBinding(
        FragmentCartDeliveryPickupPointMapBinding::bind
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MapKitFactory.initialize(requireContext())
    }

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

    override fun showPointList(items: List<PickupPoint>) {
        binding.viewLoadProgress.gone()

        val imageProvider = ImageProvider.fromResource(requireContext(), R.drawable.ic_map_pin)

        // Clearing first means a repeated call replaces the earlier placemarks instead of adding
        // to them.
        binding.mapView.map.mapObjects.clear()

        val collection = binding.mapView.map.mapObjects.addCollection()
        items.forEach {
            // All placemarks share one image provider. Each point is stored as userData so the tap
            // listener can recover it.
            collection.addPlacemark(Point(it.lat, it.lng), imageProvider).apply {
                userData = it
            }
        }

        val cameraPosition = binding.mapView.map.cameraPosition(
            getObjectsBoundingBox(items)
        )

        // A zero duration moves the camera straight to the padded bounds.
        binding.mapView.map.move(
            cameraPosition,
            Animation(Animation.Type.SMOOTH, 0f),
            null
        )

        // The listener is attached only to the collection created in this call.
        collection.addTapListener(listener)
    }

    override fun showCurrentPoint(pickupPoint: PickupPoint) {
        if (pickupPoint != null) {
            binding.viewPickupPointLayout.viewPickupPoint.visible()
            binding.viewPickupPointLayout.viewPickupPoint.setBackgroundResource(R.drawable.bg_white_rectangle_rounded_15dp_top)
            binding.viewPickupPointLayout.textPickupPointTitle.text = pickupPoint.title
            binding.viewPickupPointLayout.textPickupPointAddress.text = pickupPoint.address
            binding.viewPickupPointLayout.textPickupPointWorkingHours.text = pickupPoint.workingHours

            // The arguments are the target, zoom 17, and zero azimuth and tilt, which centers a
            // close view on the chosen point.
            val cameraPosition = CameraPosition(
                Point(pickupPoint.lat, pickupPoint.lng), 17.0f, 0.0f, 0.0f
            )

            binding.mapView.map.move(
                cameraPosition,
                Animation(Animation.Type.SMOOTH, 0.6f),
                null
            )
        } else {
            binding.viewPickupPointLayout.viewPickupPoint.gone()
        }
    }

    // Bounds around all points, padded on every side
    private fun getObjectsBoundingBox(items: List<PickupPoint>): BoundingBox {
        var maxLat = 0.0
        var minLat = 0.0
        var maxLng = 0.0
        var minLng = 0.0

        // The first element sets all four extremes, and later elements widen them. The minimum is
        // checked only when the maximum did not change, because a value above the maximum cannot
        // also be below the minimum. For example, (55.70, 37.60) followed by (55.80, 37.50) gives
        // latitudes 55.70 to 55.80 and longitudes 37.50 to 37.60.
        items.forEachIndexed { i, element ->
            if (i == 0) {
                maxLat = element.lat
                maxLng = element.lng
                minLat = element.lat
                minLng = element.lng
            } else {
                if (element.lat > maxLat) {
                    maxLat = element.lat
                } else if (element.lat < minLat) {
                    minLat = element.lat
                }

                if (element.lng < minLng) {
                    minLng = element.lng
                } else if (element.lng > maxLng) {
                    maxLng = element.lng
                }
            }
        }

        // With that example, padding of 0.017 degrees gives a northeast corner of (55.817, 37.617)
        // and a southwest corner of (55.683, 37.483). An empty list leaves every extreme at zero,
        // so the box is only the padding around (0, 0).
        val northEast = Point(maxLat + 0.017, maxLng + 0.017)
        val southWest = Point(minLat - 0.017, minLng - 0.017)

        return BoundingBox(southWest, northEast)
    }
}
