// Stand-in for Minecraft's RegistryWrapper (intermediary name): only the WrapperLookup type that the command registry access is built from.
package net.minecraft;

public interface class_7225<T> {

    /** WrapperLookup: the set of registry wrappers; holds nothing here */
    interface class_7874 {
    }
}
