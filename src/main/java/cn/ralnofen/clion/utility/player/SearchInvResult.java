package cn.ralnofen.clion.utility.player;

/**
 * Where an inventory search found its item: the slot (-1 when nothing was found)
 */
public record SearchInvResult(int slot) {

    public static SearchInvResult notFound() {
        return new SearchInvResult(-1);
    }

    public boolean found() {
        return slot != -1;
    }
}
