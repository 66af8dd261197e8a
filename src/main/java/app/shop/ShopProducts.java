/*
 * Builds the shop's fixed product lists once, in the static initializer. Six bundle packs are
 * defined twice: as product-id and cosmetic-id pairs in packContents, and as priced ShopItem
 * entries in packItems. The two are linked only by matching product ids. Every cosmetic in
 * CosmeticCatalog without isDefault becomes a COSMETIC item priced by its rarity, and every
 * GiftType becomes a GIFT item. All four fields are final and are set before any other code can
 * read them.
 */
package app.shop;

import a5.w_2;

import java.util.ArrayList;
import java.util.List;

import app.cosmetics.CosmeticCatalog;
import cosmetics.CosmeticItem;
import cosmetics.Rarity;
import ki.i;
import app.data.a0_2;
import app.data.m_2;
import app.data.n_2;
import app.social.GiftType;
import app.social.ShopItem;
import app.social.ShopItemType;
import q1.v_2;

public final class ShopProducts {
    public static final Object packContents;
    public static final List packItems;
    public static final ArrayList cosmeticItems;
    public static final ArrayList giftItems;

    static {
        // Each pack pairs a product id with the cosmetic ids it grants; these ids must match the
        // ShopItem ids below, because the two lists are built separately.
        i[] packs = new i[6];
        List premiumPack = m_2.o0(new String[]{"frame_golden_border", "banner_galaxy", "theme_lime_pop", "effect_magic_aura",
                "avatar_orbiting_particles"});
        packs[0] = new i("product_premium_pack", premiumPack);
        List framePack = m_2.o0(new String[]{"frame_fire_ring", "frame_ice_crystal", "frame_golden_border",
                "frame_sparkle_ring"});
        packs[1] = new i("product_animated_frame_pack", framePack);
        List bannerPack = m_2.o0(new String[]{"banner_cyber_grid", "banner_galaxy", "banner_ocean_flow"});
        packs[2] = new i("product_banner_collection_pack", bannerPack);
        List themePack = m_2.o0(new String[]{"theme_sunset", "theme_lime_pop"});
        packs[3] = new i("product_theme_expansion_pack", themePack);
        List avatarPack = m_2.o0(new String[]{"avatar_rotating_rings", "avatar_orbiting_particles"});
        packs[4] = new i("product_avatar_animation_pack", avatarPack);
        List gifPack = m_2.o0(new String[]{"avatar_galaxy", "avatar_neon_pulse", "avatar_fire", "avatar_aurora",
                "banner_moving_aurora", "banner_neon_grid", "banner_space_galaxy", "banner_ocean_waves"});
        packs[5] = new i("product_gif_pack", gifPack);
        packContents = a0_2.U(packs);
        // Pack prices are fixed: premium 1500, frames 900, banners 700, themes 500, avatars 600
        // and GIF 2000. The last two arguments carry a category tag and a rarity name as plain
        // strings.
        ShopItem[] packProducts = new ShopItem[6];
        ShopItemType digitalProduct = ShopItemType.DIGITAL_PRODUCT;
        packProducts[0] = new ShopItem("product_premium_pack", "Premium Cosmetic Pack", 1500L, digitalProduct, "premium", "LEGENDARY");
        ShopItem framePackItem = new ShopItem("product_animated_frame_pack", "Animated Frame Pack", 900L, digitalProduct, "frames", "EPIC");
        ShopItem bannerPackItem = new ShopItem("product_banner_collection_pack", "Banner Collection Pack", 700L, digitalProduct, "banners", "EPIC");
        ShopItem themePackItem = new ShopItem("product_theme_expansion_pack", "Theme Expansion Pack", 500L, digitalProduct, "themes", "RARE");
        ShopItem avatarPackItem = new ShopItem("product_avatar_animation_pack", "Avatar Animation Pack", 600L, digitalProduct, "avatars", "EPIC");
        ShopItem gifPackItem = new ShopItem("product_gif_pack", "GIF Mega Pack", 2000L, digitalProduct, "gif", "LEGENDARY");
        packProducts[1] = framePackItem;
        packProducts[2] = bannerPackItem;
        packProducts[3] = themePackItem;
        packProducts[4] = avatarPackItem;
        packProducts[5] = gifPackItem;
        packItems = m_2.o0(packProducts);
        // Reading CosmeticCatalog.items forces that class to initialize first; if its initializer
        // read ShopProducts, it would see these fields still null.
        Iterable catalogItems = (Iterable) CosmeticCatalog.items;
        ArrayList purchasable = new ArrayList<>();
        // Items with isDefault set are skipped and never get a shop entry.
        for (Object item : catalogItems) {
            if (!((CosmeticItem) item).isDefault) {
                purchasable.add(item);
            }
        }
        // n_2.t0 is given the filtered list and 10, and its result is used only as the initial
        // capacity.
        int cosmeticCapacity = n_2.t0(purchasable, 10);
        ArrayList cosmeticList = new ArrayList<>(cosmeticCapacity);
        int size = purchasable.size();
        int index = 0;
        while (index < size) {
            Object element = purchasable.get(index);
            index++;
            CosmeticItem cosmetic = (CosmeticItem) element;
            String cosmeticId = cosmetic.id;
            Rarity rarity = cosmetic.rarity;
            // The product id is built by v_2.j from the "shop_" prefix and the cosmetic id, and
            // the cosmetic id is also kept as the reference id.
            String productId = v_2.j("shop_", cosmeticId);
            String name = cosmetic.displayName();
            int ordinal = rarity.ordinal();
            // Price depends on the rarity's position in the enum
            long price;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new w_2();
                        }
                        price = 800L;
                    } else {
                        price = 350L;
                    }
                } else {
                    price = 150L;
                }
            } else {
                price = 100L;
            }
            ShopItemType cosmeticType = ShopItemType.COSMETIC;
            String referenceId = cosmetic.id;
            String rarityName = rarity.name();
            cosmeticList.add(new ShopItem(productId, name, price, cosmeticType, referenceId, rarityName));
        }
        cosmeticItems = cosmeticList;
        // Gift entries come from GiftType.values(), wrapped in ri.b_2 and walked with fj.b_2. Each
        // gift's label and price are copied unchanged, and its id is built from "gift_" and the
        // constant name.
        ri.b_2 giftEntries = new ri.b_2(GiftType.values());
        int giftCapacity = n_2.t0(giftEntries, 10);
        ArrayList giftList = new ArrayList<>(giftCapacity);
        fj.b_2 giftIterator = new fj.b_2(giftEntries, 2);
        while (giftIterator.hasNext()) {
            GiftType gift = (GiftType) giftIterator.next();
            String productId = v_2.j("gift_", gift.name());
            String label = gift.label;
            long price = gift.price;
            ShopItemType giftType = ShopItemType.GIFT;
            String giftName = gift.name();
            // Gift items always carry the rarity string COMMON and use the constant name as their
            // reference id.
            giftList.add(new ShopItem(productId, label, price, giftType, giftName, "COMMON"));
        }
        giftItems = giftList;
    }
}
