// Stand-in for Bukkit's PlayerInventory: 36 slots, the hotbar first.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {

	private final ItemStack[] contents = new ItemStack[36];

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item;
	}

	public void clear() {
		Arrays.fill(contents, null);
	}

	@Override
	public String toString() {
		StringBuilder items = new StringBuilder();
		for (ItemStack item : contents) {
			items.append(item == null ? "" : item.getType() + " ");
		}
		return "[" + items.toString().trim() + "]";
	}
}
