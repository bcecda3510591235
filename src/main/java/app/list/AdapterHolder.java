/*
 * Exposes an AssemblyRecyclerAdapter through a public final field to code that expects this
 * interface type.
 */
package app.list;

import me.panpf.adapter.AssemblyRecyclerAdapter;

public final class AdapterHolder implements me.panpf.adapter.a_2.a_3 {
	public final AssemblyRecyclerAdapter adapter;

	public AdapterHolder(AssemblyRecyclerAdapter ad) {
		adapter = ad;
	}
}
