package beltavia.kalkulation.dialoge;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

import beltavia.system.MsPanel;

/**
 * Icon that draws state markers on top of the image: a blue frame when selected, a red "!" when
 * not ok, a red "?" when ok but unconfirmed.
 */
public class VorkalkLeisteImageIcon extends ImageIcon {
	MsPanel thePanel;
	protected boolean querySelected = false;
	protected boolean queryOk = false;
	protected boolean queryBestätigt = false;

	public VorkalkLeisteImageIcon() {
		super();
	}
	/**
	 * @param imageData byte[]
	 */
	public VorkalkLeisteImageIcon(byte[] imageData) {
		super(imageData);
	}
	/**
	 * @param imageData byte[]
	 * @param description java.lang.String
	 */
	public VorkalkLeisteImageIcon(byte[] imageData, String description) {
		super(imageData, description);
	}
	/**
	 * @param theImage java.awt.Image
	 */
	public VorkalkLeisteImageIcon(Image theImage) {
		super(theImage);
	}
	/**
	 * @param theImage java.awt.Image
	 * @param description java.lang.String
	 */
	public VorkalkLeisteImageIcon(Image theImage, String description) {
		super(theImage, description);
	}
	/**
	 * @param filename java.lang.String
	 */
	public VorkalkLeisteImageIcon(String filename) {
		super(filename);
	}
	/**
	 * @param filename java.lang.String
	 * @param description java.lang.String
	 */
	public VorkalkLeisteImageIcon(String filename, String description) {
		super(filename, description);
	}
	/**
	 * @param location java.net.URL
	 */
	public VorkalkLeisteImageIcon(URL location) {
		super(location);
	}
	
	public VorkalkLeisteImageIcon(MsPanel parent, URL location) {
		super(location);
        thePanel = parent;
		
	}

	/**
	 * Marks are drawn after the image so they stay on top.
	 */
	public synchronized void paintIcon(Component c, Graphics g, int x, int y) {
		super.paintIcon(c, g, x, y);
		if (querySelected) {
		g.setColor(Color.blue);
		// Five nested rounded rectangles, each inset by 1 pixel, make a frame 5 pixels thick
		// within a 60 by 41 pixel area. The position is relative to x and y.
		g.drawRoundRect(x+0,y+0,59,40,8,8);
		g.drawRoundRect(x+1,y+1,57,38,8,8);
		g.drawRoundRect(x+2,y+2,55,36,8,8);
		g.drawRoundRect(x+3,y+3,53,34,8,8);
		g.drawRoundRect(x+4,y+4,51,32,8,8);
		}
		if (!queryOk) {
			// "!" replaces "?": the unconfirmed mark only shows once queryOk is true.
			g.setFont(new Font("SansSerif",Font.BOLD,18));
			g.setColor(Color.red);
		    g.drawString("!",x+6,y+18);
		} else {
			if (!queryBestätigt) {
				g.setColor(Color.red);
		    	// Uses whatever font the Graphics already holds, not the bold 18 point font.
		    	g.drawString("?",x+8,y+15);
			}
		}
	}
	/**
	 * @param toSelect boolean
	 */
	public void querySelected(boolean toSelect) {
		// Despite the query name, this only sets the selected state; a repaint is needed to show
		// it.
		querySelected = toSelect;
	}
	/**
	 * @param state boolean
	 */
	public void setQueryBestätigt(boolean state) {
		queryBestätigt = state;
	}
	/**
	 * @param state boolean
	 */
	public void setQueryOk(boolean state) {
		queryOk = state;
	}
}
