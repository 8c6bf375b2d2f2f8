/* Stand-in of the game's MatrixStack; nothing is rasterised. */
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
