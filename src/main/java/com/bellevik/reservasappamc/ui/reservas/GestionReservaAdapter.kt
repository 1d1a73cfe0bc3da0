/*
 * Shows reservations as rows of caravan name, date range and status, and passes taps on a row to
 * callbacks given by the caller. The caller replaces the whole list through submitList, which
 * rebinds every row, and each bind attaches listeners that capture that row's Reserva. Deleting
 * first shows a confirmation dialog, and onItemDeleteClick runs only after "Sí" is pressed. The
 * adapter never removes the item itself, so the row stays until a new list is submitted.
 */
package com.bellevik.reservasappamc.ui.reservas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bellevik.reservasappamc.data.model.Reserva
import com.bellevik.reservasappamc.databinding.ItemGestionReservaBinding

class GestionReservaAdapter(
    private val onItemClick: (Reserva) -> Unit,
    private val onItemLongClick: (Reserva) -> Unit,
    private val onItemDeleteClick: (Reserva) -> Unit
) : RecyclerView.Adapter<GestionReservaAdapter.ReservaViewHolder>() {

    private var reservas: List<Reserva> = emptyList()

    fun submitList(nuevaLista: List<Reserva>) {
        reservas = nuevaLista
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservaViewHolder {
        val binding = ItemGestionReservaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReservaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReservaViewHolder, position: Int) {
        val reserva = reservas[position]
        with(holder.binding) {
            tvNombreCaravana.text = reserva.caravan.name
            // Dates are shown as stored, with no formatting: the start and end values joined by "
            // - ".
            tvFechas.text = "${reserva.fecha_inicio} - ${reserva.fecha_fin}"
            tvEstado.text = reserva.estado

            // Click en ítem
            root.setOnClickListener {
                onItemClick(reserva)
            }

            // Click largo
            root.setOnLongClickListener {
                onItemLongClick(reserva)
                // Returning true marks the long press as consumed, so the plain click listener
                // does not also fire.
                true
            }

            // Botón borrar
            btnBorrar.setOnClickListener {
                AlertDialog.Builder(root.context)
                    .setTitle("Confirmar borrado")
                    .setMessage("¿Deseas borrar esta reserva?")
                    .setPositiveButton("Sí") { _, _ ->
                        onItemDeleteClick(reserva)
                    }
                    .setNegativeButton("Cancelar", null)
                    .show()
            }
        }
    }

    override fun getItemCount(): Int = reservas.size

    inner class ReservaViewHolder(val binding: ItemGestionReservaBinding) :
        RecyclerView.ViewHolder(binding.root)
}
