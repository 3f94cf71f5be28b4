/*
 * Builds the mod's single creative tab, with the Metapotent Selnonor spawn egg as its icon and
 * every item from ItemInit listed in it.
 */
package selnonor.omnimobs.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabInit {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "omnimobs");
    
    public static final RegistryObject<CreativeModeTab> OMNIMOBS_TAB = TABS.register("omnimobs_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.omnimobs.omnimobs_tab"))
            .m_257737_(ItemInit.METAPOTENT_SELNONOR_SPAWN_EGG.get()::m_7968_).m_257501_((itemDisplayParameters, output) -> {
                // Because this loops over all ItemInit.ITEMS entries, a new item registered there
                // appears in the tab with no change here.
                for(RegistryObject<Item> item : ItemInit.ITEMS.getEntries()) {
                    output.m_246326_(item.get());
                }
            }).m_257652_());

}
