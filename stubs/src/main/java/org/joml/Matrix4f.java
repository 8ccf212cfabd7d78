// Stand-in for JOML's Matrix4f as Minecraft 1.21.1 passes it to text drawing; nothing is drawn here.
package org.joml;

public class Matrix4f {
}
