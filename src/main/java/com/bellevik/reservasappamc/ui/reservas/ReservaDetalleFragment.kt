/*
 * Shows one reservation received as a navigation argument: onViewCreated fills the text views from
 * it, multiplies the caravan's daily price by the day count from calcularDias, and loads the
 * caravan image with Glide. The view binding exists only between onCreateView and onDestroyView,
 * so any code that touches views must run inside that window.
 */
package com.bellevik.reservasappamc.ui.reservas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bellevik.reservasappamc.databinding.FragmentReservaDetalleBinding
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ReservaDetalleFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments through ReservaDetalleFragmentArgs.fromBundle on
     * first access, which throws if the reserva argument is missing.
     */
    private val args: ReservaDetalleFragmentArgs by navArgs()
    private var _binding: FragmentReservaDetalleBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReservaDetalleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val reserva = args.reserva

        binding.tvNombreCaravana.text = reserva.caravan.name
        binding.tvFechas.text = "Del ${reserva.fecha_inicio} al ${reserva.fecha_fin}"
        binding.tvEstado.text = "Estado: ${reserva.estado}"

        // Calcular precio total
        val dias = calcularDias(reserva.fecha_inicio, reserva.fecha_fin)
        // For a daily price of 45 and a three-day gap, the total is 135.
        val precioTotal = reserva.caravan.price * dias
        // Formats with the device's default locale, so the decimal separator may be a comma.
        binding.tvPrecioTotal.text = "Precio total: %.2f €".format(precioTotal)

        //  Cargar imagen con Glide
        Glide.with(requireContext())
            .load("https://caravanas.example/api/${reserva.caravan.image_url}") // Cargar desde URL
            .into(binding.ivImagenCaravana)
    }

    /**
     * Returns the number of whole days between two yyyy-MM-dd strings, never less than 1; failed
     * parsing also yields 1, so the price falls back to one day.
     */
    private fun calcularDias(fechaInicio: String, fechaFin: String): Int {
        return try {
            val formato = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Midnights in UTC, which has no clock changes, are whole days apart.
            formato.timeZone = TimeZone.getTimeZone("UTC")
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls over instead of throwing.
            val inicio = formato.parse(fechaInicio)
            val fin = formato.parse(fechaFin)

            if (inicio != null && fin != null) {
                // Millisecond gap divided by 86,400,000 per day; zero or negative gaps are raised
                // to 1.
                val diferencia = fin.time - inicio.time
                (diferencia / (1000 * 60 * 60 * 24)).toInt().coerceAtLeast(1)
            } else {
                1
            }
        } catch (e: Exception) {
            1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view.
        _binding = null
    }
}
