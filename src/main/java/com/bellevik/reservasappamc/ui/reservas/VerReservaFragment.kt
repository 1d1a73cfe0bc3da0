/*
 * Displays a reservation received through VerReservaFragmentArgs, filling the same kinds of views
 * as ReservaDetalleFragment. The price text here is formatted with Locale.US, and calcularDias
 * applies its minimum of 1 after the try rather than inside it. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.bellevik.reservasappamc.ui.reservas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bellevik.reservasappamc.databinding.FragmentVerReservaBinding
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class VerReservaFragment : Fragment() {

    private val args: VerReservaFragmentArgs by navArgs()
    private var _binding: FragmentVerReservaBinding? = null
    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerReservaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val reserva = args.reserva


        val dias = calcularDias(reserva.fecha_inicio, reserva.fecha_fin)
        val precioPorDia = reserva.caravan.price
        // Two days at 60 per day gives 120.
        val precioTotal = dias * precioPorDia

        binding.tvNombreCaravana.text = reserva.caravan.name
        binding.tvFechas.text = "Del ${reserva.fecha_inicio} al ${reserva.fecha_fin}"
        binding.tvEstado.text = "Estado: ${reserva.estado}"
        // Locale.US always gives a point as the decimal separator, e.g. "Precio total: 120.00 €".
        binding.tvPrecioTotal.text = String.format(Locale.US, "Precio total: %.2f €", precioTotal)

        Glide.with(requireContext())
            .load("https://caravanas.example/api/${reserva.caravan.image_url}")
            .into(binding.ivImagenCaravana)
    }

    private fun calcularDias(fechaInicio: String, fechaFin: String): Int {
        // The try result, either the day gap or the fallback 1L, is converted to Int and raised to
        // at least 1; an end two days before the start gives -2 and then 1.
        return try {
            val formato = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Midnights in UTC, which has no clock changes, are whole days apart.
            formato.timeZone = TimeZone.getTimeZone("UTC")
            val inicio = formato.parse(fechaInicio)
            val fin = formato.parse(fechaFin)

            // A null parse result throws NullPointerException here, which the catch below turns
            // into 1.
            val diferencia = fin!!.time - inicio!!.time
            // Division by 86,400,000 ms per day.
            diferencia / (1000 * 60 * 60 * 24)
        } catch (e: Exception) {
            1L
        }.toInt().coerceAtLeast(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
