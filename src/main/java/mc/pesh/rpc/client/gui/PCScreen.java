/*
 * Container screen for PCMenu that draws a background texture, a translated label, one EditBox
 * named cmd and an OK button, all placed relative to f_97735_ and f_97736_. The text in cmd is
 * kept in step with the menu in both directions. Edits go out through the responder as
 * sendMenuStateUpdate with type 0 and name "cmd". Values coming back arrive through
 * updateMenuState, and menuStateUpdateActive stops them from being echoed. Pressing the button
 * sends a PCButtonMessage with id 0 and the block position to the server, then runs the same
 * handler locally. m_7856_ must run before any rendering, key, resize or tick call, since they all
 * dereference cmd.
 */
package mc.pesh.rpc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.pesh.rpc.CptMod;
import mc.pesh.rpc.init.CptModScreens;
import mc.pesh.rpc.network.PCButtonMessage;
import mc.pesh.rpc.world.inventory.PCMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PCScreen extends AbstractContainerScreen<PCMenu> implements CptModScreens.ScreenAccessor {

    private final static ResourceLocation BACKGROUND = new ResourceLocation("cpt:textures/screens/pc.png");
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    private EditBox cmd;
    private Button button_ok;

    // Set while applying state from the menu so the responder doesn't send it back
    private boolean menuStateUpdateActive = false;

    /**
     * Copies the world, block position and entity from the menu so the button callback addresses
     * the same block. Also sets f_97726_ and f_97727_, which m_7286_ uses for the background blit.
     */
    public PCScreen(PCMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    /**
     * Only element type 0 with a String state and the name "cmd" is applied; any other combination
     * is ignored.
     */
    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        menuStateUpdateActive = true;
        if (elementType == 0 && elementState instanceof String stringState) {
            if (name.equals("cmd"))
                cmd.m_94144_(stringState);
        }
        menuStateUpdateActive = false;
    }

    /**
     * Order matters: m_280273_ runs first, then the superclass pass, then cmd, and m_280072_ runs
     * last, so each later call draws over the earlier ones.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.cmd.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Resets the shader colour to opaque white so earlier tinting does not carry into the
        // background. Blending is enabled only for this one blit and is switched off again
        // afterwards.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.m_280163_(BACKGROUND, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key 256 is caught before cmd can see it and triggers m_6915_ on f_96541_.f_91074_.
        // Returning true stops any other handler from acting on it.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // Other keys go to cmd only while its m_93696_ returns true; otherwise the superclass
        // handles them.
        if (cmd.m_93696_()) {
            return cmd.m_7933_(key, scanCode, modifiers);
        } else {
            return super.m_7933_(key, scanCode, modifiers);
        }
    }

    @Override
    public void m_6574_(Minecraft minecraft, int width, int height) {
        // The text is read before the superclass call and written back afterwards because m_7856_
        // builds a new cmd each time it runs. Without this, the typed text would be lost.
        String cmdValue = cmd.m_94155_();
        super.m_6574_(minecraft, width, height);
        cmd.m_94144_(cmdValue);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cpt.pc.label_computer"), 6, 68, -12829636, false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.cmd = new EditBox(this.f_96547_, this.f_97735_ + 11, this.f_97736_ + 17, 118, 18, Component.m_237115_("gui.cpt.pc.cmd"));
        this.cmd.m_94199_(8192);
        // Every change to the text calls this responder, including values set in code. The guard
        // drops changes made inside updateMenuState so a value received from the menu is not sent
        // straight back.
        cmd.m_94151_(content -> {
            if (!this.menuStateUpdateActive) {
                this.f_97732_.sendMenuStateUpdate(this.entity, 0, "cmd", content, false);
            }
        });
        this.cmd.m_257771_(Component.m_237115_("gui.cpt.pc.cmd"));
        m_7787_(this.cmd);

        this.button_ok = Button.m_253074_(Component.m_237115_("gui.cpt.pc.button_ok"), e -> {
            // Sends to the server first, then calls handleButtonAction here with the same id 0 and
            // coordinates, so the handler also runs on this side.
            CptMod.PACKET_HANDLER.sendToServer(new PCButtonMessage(0, x, y, z));
            PCButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).m_252987_(this.f_97735_ + 143, this.f_97736_ + 16, 19, 20).m_253136_();
        m_142416_(this.button_ok);
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        this.cmd.m_94120_();
    }
}
