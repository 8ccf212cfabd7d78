/*
 * Shows the chapter list on the left and the selected chapter's text on the vanilla book texture
 * on the right. init lays out both columns, adds the page arrows and Done, then selects a chapter:
 * the requested id if it matched, otherwise the first found one. Each chapter's paragraphs are
 * wrapped to the text width, separated by blank lines and cut into pages of 13 lines, and turnPage
 * and updateButtons keep pageIndex and arrow visibility in step. renderList and mouseClicked walk
 * the rows the same way, act headers and listScroll included, so a click hits the row drawn under
 * it. The wheel scrolls the list to the left of the book and turns pages elsewhere, and closing
 * returns to the parent screen.
 */
package com.garnorio.graveyard.chronicle.client;

import com.garnorio.graveyard.Graveyard;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

/**
 * The Chronicle itself: the contents on the left, the open page on the right.
 * Drawn on the vanilla book texture and paged with the vanilla arrows.
 */
@OnlyIn(Dist.CLIENT)
public class ChronicleScreen extends Screen {
    public static final ResourceLocation BUTTON_TEXTURE =
            Graveyard.id("textures/gui/chronicle_button.png");

    private static final ResourceLocation BOOK_TEXTURE =
            ResourceLocation.withDefaultNamespace("textures/gui/book.png");
    private static final int BOOK_WIDTH = 192;
    private static final int BOOK_HEIGHT = 192;
    private static final int TEXT_WIDTH = 114;
    private static final int TEXT_TOP = 38;
    private static final int LINES_PER_PAGE = 13;
    private static final int LIST_WIDTH = 120;
    private static final int ROW_HEIGHT = 11;

    @Nullable
    private final Screen parent;
    /**
     * Loaded when the screen is constructed, so each new screen rereads the chapter resources.
     */
    private final List<ChronicleChapters.Chapter> chapters = ChronicleChapters.load();
    @Nullable
    private ChronicleChapters.Chapter selected;
    private List<List<FormattedCharSequence>> bookPages = List.of();
    private int pageIndex;
    private int listScroll;

    private int listX;
    private int listY;
    private int bookX;
    private int bookY;

    private PageButton nextButton;
    private PageButton previousButton;

    /** Opens to the first discovered chapter, if any. */
    public ChronicleScreen(@Nullable Screen parent) {
        this(parent, null);
    }

    public ChronicleScreen(@Nullable Screen parent, @Nullable String openPage) {
        super(Component.translatable("chronicle.graveyard.title"));
        this.parent = parent;
        if (openPage != null) {
            // The match ignores whether the chapter has been found; an unknown id leaves selected
            // null, and init then falls back to the first found chapter.
            this.selected = chapters.stream().filter(c -> c.id().equals(openPage)).findFirst().orElse(null);
        }
    }

    @Override
    protected void init() {
        // Example: a 427-wide screen gives totalWidth 320, listX 53 and bookX 181, centring list,
        // 8 px gap and book as one block.
        int totalWidth = LIST_WIDTH + 8 + BOOK_WIDTH;
        this.listX = (width - totalWidth) / 2;
        this.bookX = listX + LIST_WIDTH + 8;
        // The book is raised 10 px from centre but kept at least 2 px below the top edge.
        this.bookY = Math.max(2, (height - BOOK_HEIGHT) / 2 - 10);
        this.listY = bookY + 2;

        this.nextButton = addRenderableWidget(new PageButton(bookX + 116, bookY + 159, true,
                b -> turnPage(1), true));
        this.previousButton = addRenderableWidget(new PageButton(bookX + 43, bookY + 159, false,
                b -> turnPage(-1), true));
        addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, b -> onClose())
                .bounds(bookX + 48, bookY + BOOK_HEIGHT - 4, 98, 20).build());

        // Both branches run after the arrows exist, because select and updateButtons write their
        // visibility.
        if (selected == null) {
            chapters.stream().filter(c -> ClientChronicle.isFound(c.id())).findFirst()
                    .ifPresent(this::select);
        } else {
            // A page requested in the constructor is paginated only here, because paginate needs
            // font, which is available once the screen is initialized.
            bookPages = paginate(selected);
        }
        updateButtons();
    }

    private void select(ChronicleChapters.Chapter chapter) {
        this.selected = chapter;
        this.pageIndex = 0;
        this.bookPages = paginate(chapter);
        updateButtons();
    }

    private List<List<FormattedCharSequence>> paginate(ChronicleChapters.Chapter chapter) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (String paragraph : chapter.pages()) {
            // Adds a blank line between paragraphs but none before the first.
            if (!lines.isEmpty()) {
                lines.add(FormattedCharSequence.EMPTY);
            }
            lines.addAll(font.split(Component.literal(paragraph), TEXT_WIDTH));
        }
        List<List<FormattedCharSequence>> pages = new ArrayList<>();
        for (int i = 0; i < lines.size(); i += LINES_PER_PAGE) {
            // Example: 30 wrapped lines give pages of 13, 13 and 4 lines, each a subList view of
            // lines.
            pages.add(lines.subList(i, Math.min(lines.size(), i + LINES_PER_PAGE)));
        }
        if (pages.isEmpty()) {
            // A chapter with no paragraphs still gets one empty page, so pageIndex 0 and the 1/1
            // counter remain valid.
            pages.add(List.of());
        }
        return pages;
    }

    private void turnPage(int delta) {
        // The clamp stops the arrows or the wheel from moving past the first or last page.
        this.pageIndex = Mth.clamp(pageIndex + delta, 0, bookPages.size() - 1);
        updateButtons();
    }

    private void updateButtons() {
        // The arrows are hidden at either end rather than disabled.
        nextButton.visible = pageIndex < bookPages.size() - 1;
        previousButton.visible = pageIndex > 0;
    }

    @Override
    public void renderBackground(GuiGraphics context, int mouseX, int mouseY, float delta) {
        // List and book are drawn as the background, so the arrows and Done render on top of them.
        renderTransparentBackground(context);
        renderList(context, mouseX, mouseY);
        renderBook(context);
    }

    private void renderList(GuiGraphics context, int mouseX, int mouseY) {
        Font font = this.font;
        int y = listY;
        context.drawString(font, title, listX, y, 0xFFFFFF, true);
        y += 14;

        // Act headers take a row of their own; mouseClicked walks the rows
        // the same way.
        int lastAct = -1;
        int rows = 0;
        for (ChronicleChapters.Chapter chapter : chapters) {
            if (chapter.act() != lastAct) {
                lastAct = chapter.act();
                // A header uses up a row whether or not it is drawn; rows++ compares first, so
                // headers scrolled past are skipped.
                if (rows++ >= listScroll) {
                    context.drawString(font, Component.translatable("chronicle.graveyard.act." + lastAct)
                            .withStyle(ChatFormatting.GOLD), listX, y, 0xFFFFFF, true);
                    y += ROW_HEIGHT;
                }
            }
            if (rows++ < listScroll) {
                continue;
            }
            // Rows stop before they would run into the progress line.
            if (y > progressY() - ROW_HEIGHT) {
                break;
            }
            boolean found = ClientChronicle.isFound(chapter.id());
            // Locked chapters never take the hover colour.
            boolean hovered = found && mouseX >= listX && mouseX < listX + LIST_WIDTH
                    && mouseY >= y && mouseY < y + ROW_HEIGHT;
            Component label = found ? Component.translatable(chapter.titleKey())
                    : Component.literal("? ? ?");
            // Colour priority is selected, then hovered, then found, then locked.
            int color = chapter == selected ? 0xFFE0A0 : hovered ? 0xFFFFFF : found ? 0xC0C0C0 : 0x505050;
            context.drawString(font, Component.literal("  ").append(label), listX, y, color, true);
            y += ROW_HEIGHT;
        }

        // Only found pages that have a loaded chapter are counted.
        int foundCount = (int) chapters.stream().filter(c -> ClientChronicle.isFound(c.id())).count();
        context.drawString(font, Component.translatable("chronicle.graveyard.progress",
                foundCount, chapters.size()).withStyle(ChatFormatting.DARK_GRAY), listX, progressY(), 0xFFFFFF, true);
    }

    /** Below the book, kept on screen. */
    private int progressY() {
        // Example: a 240-high screen gives bookY 14 and bookY+194 = 208, which is below 229
        // (height minus a row), so the line sits at 208.
        return Math.min(height - ROW_HEIGHT, bookY + BOOK_HEIGHT + 2);
    }

    private void renderBook(GuiGraphics context) {
        context.blit(BOOK_TEXTURE, bookX, bookY, 0, 0, BOOK_WIDTH, BOOK_HEIGHT);

        if (selected == null) {
            List<FormattedCharSequence> hint = font.split(
                    Component.translatable("chronicle.graveyard.empty"), TEXT_WIDTH);
            // Shown when nothing is selected, for example before any chapter has been found.
            int y = bookY + TEXT_TOP + 2;
            for (FormattedCharSequence line : hint) {
                context.drawString(font, line, bookX + 36, y, 0x404040, false);
                y += 9;
            }
            return;
        }

        Component header = Component.translatable(selected.titleKey()).withStyle(ChatFormatting.BOLD);
        context.drawString(font, header, bookX + 36, bookY + 14, 0x202020, false);
        Component counter = Component.translatable("book.pageIndicator", pageIndex + 1, bookPages.size());
        // Right-aligned so the counter ends at the text column's right edge.
        context.drawString(font, counter, bookX + 36 + TEXT_WIDTH - font.width(counter), bookY + 25, 0x606060, false);

        int y = bookY + TEXT_TOP;
        for (FormattedCharSequence line : bookPages.get(pageIndex)) {
            context.drawString(font, line, bookX + 36, y, 0x202020, false);
            y += 9;
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only left clicks inside the list column are checked here; the row is found by its
        // vertical position.
        if (button == 0 && mouseX >= listX && mouseX < listX + LIST_WIDTH) {
            // The 14 matches the title offset in renderList.
            int y = listY + 14;
            int lastAct = -1;
            int rows = 0;
            for (ChronicleChapters.Chapter chapter : chapters) {
                if (chapter.act() != lastAct) {
                    lastAct = chapter.act();
                    if (rows++ >= listScroll) {
                        y += ROW_HEIGHT;
                    }
                }
                if (rows++ < listScroll) {
                    continue;
                }
                if (y > progressY() - ROW_HEIGHT) {
                    break;
                }
                if (mouseY >= y && mouseY < y + ROW_HEIGHT) {
                    if (ClientChronicle.isFound(chapter.id())) {
                        select(chapter);
                    }
                    // A click on a locked row is consumed without selecting anything.
                    return true;
                }
                y += ROW_HEIGHT;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double amount) {
        if (mouseX < bookX) {
            // One row per chapter plus one header per distinct act, which matches the drawn rows
            // because the sort keeps each act's chapters together.
            int rows = chapters.size() + (int) chapters.stream().mapToInt(ChronicleChapters.Chapter::act)
                    .distinct().count();
            // Wheel up lowers listScroll; example: 10 chapters in 2 acts make 12 rows, so
            // listScroll ranges 0 to 4.
            listScroll = Mth.clamp(listScroll - (int) Math.signum(amount), 0, Math.max(0, rows - 8));
            return true;
        }
        // Wheel up turns back a page, wheel down forward.
        turnPage((int) -Math.signum(amount));
        return true;
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }

    @Override
    public boolean isPauseScreen() {
        // The game keeps running while the Chronicle is open.
        return false;
    }
}
