/*
 * Loads caravans in a coroutine tied to the view lifecycle and lists them in a vertical
 * RecyclerView. Tapping a row shows a long toast with that caravan's name and characteristics. A
 * thrown exception, an unsuccessful response or a null body all end in the same short error toast.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.bellevik.reservasappamc.ui.caravanas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellevik.reservasappamc.data.repository.CaravanRepository
import com.bellevik.reservasappamc.databinding.FragmentCaravanBinding
import kotlinx.coroutines.launch

// Lista de caravanas; al pulsar una se muestran sus características
class CaravanFragment : Fragment() {

    private var _binding: FragmentCaravanBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCaravanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvCaravanas.layoutManager = LinearLayoutManager(requireContext())

        // Tied to the view's lifecycle, so the binding is still there when the answer arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = try {
                // An exception becomes null, so it reaches the same error branch as a failed
                // response.
                CaravanRepository(requireContext()).obtenerCaravanas()
            } catch (e: Exception) {
                null
            }
            val caravanas = response?.body()
            if (response != null && response.isSuccessful && caravanas != null) {
                // A null caracteristicas shows as empty text after the colon.
                binding.rvCaravanas.adapter = CaravanAdapter(caravanas) { caravan ->
                    Toast.makeText(requireContext(), "${caravan.name}: ${caravan.caracteristicas ?: ""}", Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(requireContext(), "Error al cargar caravanas", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; from here on the binding getter throws.
        _binding = null
    }
}
