package beltavia.system;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;

/**
 * A card layout (one panel shown at a time) of a fixed size.
 */
public class TwnCardLayout extends CardLayout {

	private static final long serialVersionUID = 1L;

	protected int width;
	protected int height;

	public TwnCardLayout(int aWidth, int aHeight, int hgap, int vgap) {
		super(hgap, vgap);
		width = aWidth;
		height = aHeight;
	}

	public Dimension preferredLayoutSize(Container parent) {
		return new Dimension(MsComponent.calcScaledInt(width), MsComponent.calcScaledInt(height));
	}
}
