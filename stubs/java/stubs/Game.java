// Stand-in for the game: loads the mod as Forge does, then reads commands from standard input.
package stubs;

import java.util.List;
import java.util.Scanner;

import com.obviren.controlsinverter.ModKeyBindings;
import com.obviren.controlsinverter.ObviRenControlsInverterMod;
import com.vicmatskiv.obviren.client.ClientEventHandler;
import com.vicmatskiv.obviren.item.GunItem;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Game {

    public static final ClientEventHandler GUN_MOD = new ClientEventHandler();

    public static List<KeyMapping> load() {
        var context = FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
        new ObviRenControlsInverterMod();
        var event = new RegisterKeyMappingsEvent();
        // The event is posted on either side here, whereas Forge fires key mapping registration
        // only on the physical client.
        context.getModEventBus().post(event);
        return event.registered;
    }

    public static void mouse(int button, boolean pressed) {
        KeyMapping.click(button, pressed);
        GUN_MOD.onMouseButton(button, pressed);
    }

    public static Minecraft start() {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91066_ = new Options();
        mc.f_91074_ = new LocalPlayer();
        return mc;
    }

    public static void main(String[] args) {
        for (KeyMapping mapping : load()) {
            System.out.println(mapping.name + " " + mapping.key);
        }
        if (!FMLEnvironment.dist.isClient()) {
            return;
        }
        Minecraft mc = start();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String command = in.next(), what = in.next();
            switch (command) {
                case "hold" -> mc.f_91074_.mainHand = new ItemStack(what.equals("gun") ? new GunItem() : null);
                case "bind" -> (what.equals("fire") ? ModKeyBindings.FIRE_WEAPON : ModKeyBindings.AIM_WEAPON).key = in.nextInt();
                default -> mouse(Integer.parseInt(what), command.equals("press"));
            }
            System.out.println("attack down " + mc.f_91066_.f_92096_.m_90857_() + ", use down " + mc.f_91066_.f_92095_.m_90857_() + ", gun mod ran " + GUN_MOD.ran);
        }
    }
}
