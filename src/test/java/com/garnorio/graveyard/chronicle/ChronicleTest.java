/*
 * Tests the chronicle of found pages from server to client: recording a page once, saving and
 * reloading it per player, syncing with an optional toast, lore books that record and open a page,
 * the screen's chapter index and page turning, the inventory button, and the loot condition for
 * diary pages. Rendering goes through a GuiGraphics whose recorded texts the helpers read back,
 * and each test closes any open screen afterwards.
 */
package com.garnorio.graveyard.chronicle;

import static com.garnorio.graveyard.Tests.with;
import static org.junit.jupiter.api.Assertions.*;

import com.garnorio.graveyard.blockentities.LoreBookBlockEntity;
import com.garnorio.graveyard.chronicle.client.*;
import com.garnorio.graveyard.init.*;
import com.garnorio.graveyard.loot.PagesInLootCondition;
import com.google.gson.*;

import host.Host;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class ChronicleTest {
	private final Minecraft client = Minecraft.getInstance();
	private final ServerLevel level = Host.newLevel();

	@AfterEach
	void closeScreen() {
		// Keeps a screen opened by one test from leaking into the next.
		client.setScreen(null);
	}

	private List<GuiGraphics.Text> draw(Screen screen) {
		// Renders the screen at mouse position 0,0 and returns each drawn text with its position,
		// in drawing order.
		GuiGraphics graphics = new GuiGraphics(client, new MultiBufferSource.BufferSource());
		screen.render(graphics, 0, 0, 0);
		return graphics.texts;
	}

	private List<String> drawn(Screen screen) {
		return draw(screen).stream().map(GuiGraphics.Text::text).toList();
	}

	private static JsonObject json(String path) throws IOException {
		// Reads from the test classpath as UTF-8, so the test compares against the same resource
		// files the mod ships.
		try (Reader reader = new InputStreamReader(ChronicleTest.class.getClassLoader().getResourceAsStream(path), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	@Test
	void findingAPageRecordsItOnceForSavingAndLoading() {
		ServerPlayer player = Host.join(level, "Finder");
		// Only the first find of a valid page counts; a repeat, an id that is not a page and null
		// all return false.
		assertTrue(Chronicle.find(player, "the_keeper"));
		assertFalse(Chronicle.find(player, "the_keeper"));
		assertFalse(Chronicle.find(player, "The Keeper!"));
		assertFalse(Chronicle.find(player, null));

		Chronicle chronicle = Chronicle.get(player);
		assertTrue(chronicle.isDirty());
		CompoundTag saved = chronicle.save(new CompoundTag(), level.registryAccess());
		// Saved data keeps a list of page ids under each player's UUID string.
		assertEquals("the_keeper", saved.getList(player.getUUID().toString(), Tag.TAG_STRING).getString(0));

		// Saves the storage so a freshly started server's overworld loads it; the returning finder
		// gets the page on the client while a newcomer gets an empty set.
		level.getServer().overworld().getDataStorage().save();
		ServerLevel reloaded = new MinecraftServer().overworld();
		Host.join(reloaded, "Finder");
		assertEquals(Set.of("the_keeper"), ClientChronicle.found());
		Host.join(reloaded, "Newcomer");
		assertEquals(Set.of(), ClientChronicle.found());
	}

	@Test
	void theSyncReachesTheClientWithAToastOnlyWhileToastsAreOn() {
		ServerPlayer player = Host.join(level, "Reader");
		ToastComponent toasts = client.getToasts();
		toasts.clear();
		Chronicle.find(player, "the_bell");
		assertEquals(Set.of("the_bell"), ClientChronicle.found());
		// A page found while toasts are on also shows a chronicle toast.
		assertTrue(toasts.stream().anyMatch(ChronicleToast.class::isInstance));

		toasts.clear();
		// With the toast switch off the page still syncs, but no toast appears.
		with("chronicleToasts", false, () -> Chronicle.find(player, "the_keeper"));
		assertEquals(Set.of("the_bell", "the_keeper"), ClientChronicle.found());
		assertTrue(toasts.isEmpty());

		// Joining elsewhere as another player empties the client set, and the reader's rejoin
		// restores both pages without raising toasts.
		Host.join(Host.newLevel(), "Stranger");
		assertEquals(Set.of(), ClientChronicle.found());
		Host.join(Host.newLevel(), "Reader");
		assertEquals(Set.of("the_bell", "the_keeper"), ClientChronicle.found());
		assertTrue(toasts.isEmpty());
	}

	@Test
	void aLoreBookFindsItsPageAndOpensTheChronicleThere() {
		ServerPlayer player = Host.join(level, "Visitor");
		BlockPos book = new BlockPos(0, 1, 0);
		BlockPos blank = new BlockPos(3, 1, 0);
		level.setBlockAndUpdate(book, TGBlocks.LORE_BOOK.get().defaultBlockState());
		level.setBlockAndUpdate(blank, TGBlocks.LORE_BOOK.get().defaultBlockState());
		((LoreBookBlockEntity) level.getBlockEntity(book)).setPage("crows_at_dusk");
		((LoreBookBlockEntity) level.getBlockEntity(blank)).setPage("../not a page");
		// Clears any screen that an earlier step may have opened, so the null check below only
		// reflects the blank book.
		client.setScreen(null);

		// A book whose page is not a valid id passes on both server and client, opens nothing and
		// records nothing.
		assertEquals(InteractionResult.PASS, player.useItemOn(blank, Direction.UP, InteractionHand.MAIN_HAND));
		assertEquals(InteractionResult.PASS, useOnClient(blank));
		assertNull(client.screen);
		assertEquals(Set.of(), Chronicle.get(player).pages(player.getUUID()));

		// A valid book records its page on the server, syncs it, and on the client opens the
		// chronicle at that chapter with its title and first words drawn.
		assertTrue(player.useItemOn(book, Direction.UP, InteractionHand.MAIN_HAND).consumesAction());
		assertEquals(Set.of("crows_at_dusk"), ClientChronicle.found());
		assertEquals(InteractionResult.SUCCESS, useOnClient(book));
		assertTrue(drawn(assertInstanceOf(ChronicleScreen.class, client.screen)).containsAll(List.of("Crows at Dusk", "The crows come at")));
	}

	private InteractionResult useOnClient(BlockPos pos) {
		// Uses the client's copy of the block with an empty hand, aimed at the centre of the top
		// face.
		return client.level.getBlockState(pos).useWithoutItem(client.level, client.player,
				new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
	}

	@Test
	void theScreenListsChaptersByActAndPagesALongChapter() throws IOException {
		ClientChronicle.receive(Set.of("the_keeper", "the_burning"), null);
		ChronicleScreen screen = new ChronicleScreen(null, "the_burning");
		client.setScreen(screen);
		// Found chapters show their titles under their act and unfound ones show ? ? ?; two found
		// of five chapters gives the count line.
		assertEquals(List.of("Chronicle", "Act I: The Yard", "  The Keeper", "  ? ? ?", "Act II: Ashes", "  The Burning",
				"  ? ? ?", "Act III: Bones", "  ? ? ?", "2 of 5 pages found"), drawn(screen).subList(0, 10));

		List<String> lines = new ArrayList<>();
		List<GuiGraphics.Text> page = draw(screen), previous = null;
		int pages = 0;
		// Draws, turns the page and draws again until two draws match, so the loop stops on the
		// last page and pages counts the views that changed.
		for (; !page.equals(previous); pages++, previous = page, page = draw(screen)) {
			GuiGraphics.Text title = page.stream().filter(t -> t.text().equals("The Burning")).findFirst().orElseThrow();
			// Body lines share the chapter title's x and sit more than 20 pixels below it; no page
			// may hold more than 13.
			List<String> body = page.stream().filter(t -> t.x() == title.x() && t.y() > title.y() + 20).map(GuiGraphics.Text::text).toList();
			assertTrue(body.size() <= 13);
			body.stream().filter(line -> !line.isEmpty()).forEach(lines::add);
			// Sends both a vertical scroll of -1 and a horizontal scroll of 1 at a point 100
			// pixels in from the right edge to move on one page.
			screen.mouseScrolled(screen.width - 100, 100, 0, -1);
			screen.mouseScrolled(screen.width - 100, 100, 1, 0);
		}
		// More than two views shows that the long chapter really spans several pages.
		assertTrue(pages > 2);
		// Initialising the screen again, as a resize does, must keep it on the same last page.
		screen.init(client, screen.width, screen.height);
		assertEquals(page, draw(screen));
		List<String> chapter = new ArrayList<>();
		json("assets/graveyard/chronicle/the_burning.json").getAsJsonArray("pages").forEach(p -> chapter.add(p.getAsString()));
		// The non-empty lines of all pages, joined with spaces, have to equal the chapter's text,
		// so wrapping neither drops nor adds words.
		assertEquals(String.join(" ", chapter), String.join(" ", lines));
	}

	@Test
	void theInventoryButtonFollowsTheConfigAndOpensTheChronicle() {
		Host.join(level, "Packer");
		with("chronicleInventoryButton", false, () -> {
			client.setScreen(new InventoryScreen(client.player));
			// With the button switch off, an inventory screen gets no chronicle button.
			assertTrue(client.screen.children().stream().noneMatch(ChronicleButton.class::isInstance));
		});

		InventoryScreen inventory = new InventoryScreen(client.player);
		client.setScreen(inventory);
		ChronicleButton button = (ChronicleButton) inventory.children().stream()
				.filter(ChronicleButton.class::isInstance).findFirst().orElseThrow();
		// The button sits 2 pixels right of the 176-wide inventory background: for a width of 480,
		// (480 - 176) / 2 + 176 + 2 = 330.
		assertEquals((inventory.width - 176) / 2 + 176 + 2, button.getX());
		// It is 4 pixels below the top of the 166-high background: for a height of 270, (270 -
		// 166) / 2 + 4 = 56.
		assertEquals((inventory.height - 166) / 2 + 4, button.getY());
		assertTrue(inventory.mouseClicked(button.getX() + 1, button.getY() + 1, 0));
		// Clicking opens the chronicle, and closing it returns to the same inventory screen
		// object.
		assertInstanceOf(ChronicleScreen.class, client.screen).onClose();
		assertSame(inventory, client.screen);
	}

	@Test
	void theLootTablesPageComesUnderTheRegisteredConditionWhileTheConfigAllows() throws IOException {
		// The first pool's first entry must name the diary page item.
		JsonObject pool = json("data/graveyard/loot_table/chests/diary_pages.json").getAsJsonArray("pools").get(0).getAsJsonObject();
		assertSame(TGItems.DIARY_PAGE.get(), BuiltInRegistries.ITEM.get(ResourceLocation.parse(
				pool.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString())));
		JsonObject json = pool.getAsJsonArray("conditions").get(0).getAsJsonObject();
		// The condition id in the loot table has to resolve to the registered pages-in-loot type.
		var type = BuiltInRegistries.LOOT_CONDITION_TYPE.get(ResourceLocation.parse(json.get("condition").getAsString()));
		assertSame(PagesInLootCondition.TYPE, type);
		LootItemCondition condition = PagesInLootCondition.INSTANCE;
		// The condition passes while its switch is on and fails with it off; the test hands it a
		// null context.
		assertTrue(condition.test(null));
		with(PagesInLootCondition.CONFIG_KEY, false, () -> assertFalse(condition.test(null)));
	}
}
