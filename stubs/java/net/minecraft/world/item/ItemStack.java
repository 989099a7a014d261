// Stand-in for the game's item stack: an item, or none.
package net.minecraft.world.item;

public record ItemStack(Object m_41720_) {

    public boolean m_41619_() {
        return m_41720_ == null;
    }
}
