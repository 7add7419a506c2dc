// Stand-in for Fabric API's ExtendedScreenHandlerType: the client's handler gets the opening data through the codec.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.*;

public class ExtendedScreenHandlerType<T extends class_1703, D> extends class_3917<T> {
    private final ExtendedFactory<T, D> extendedFactory;
    private final class_9139<? super class_9129, D> packetCodec;

    public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, class_9139<? super class_9129, D> packetCodec) {
        super(null, null);
        extendedFactory = factory;
        this.packetCodec = packetCodec;
    }

    public class_9139<? super class_9129, D> getPacketCodec() { return packetCodec; }

    @Override
    @SuppressWarnings("unchecked")
    public T open(int syncId, class_1661 inventory, class_3908 opener) {
        // Encodes and decodes the opening data in place, while Fabric sends it to the client in
        // the open-screen packet.
        class_9129 buf = new class_9129();
        ((class_9139<class_9129, Object>) packetCodec).encode(buf, ((ExtendedScreenHandlerFactory<?>) opener).getScreenOpeningData((class_3222) inventory.player));
        return extendedFactory.create(syncId, inventory, packetCodec.decode(buf));
    }

    public interface ExtendedFactory<T extends class_1703, D> {
        T create(int syncId, class_1661 inventory, D data);
    }
}
