/*
 * Builds a button bar for a frame, in the same order as the other bars: the constructor stores the
 * parent frame, sets a 360 by 40 size, then calls initComponents. initComponents lays out
 * absolutely, declares six 120-pixel columns and creates neu, bearbeiten and beenden. The stub
 * main does nothing.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class MaterialbaumPapiereBenutzenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
	
	// Attribute
	protected MsButton neu;									// ::=neu
	
	protected MsButton löschen;								// ::=löschen
	
	protected MsButton bearbeiten;							// ::=bearbeiten
	
	protected MsButton beenden;								// ::=beenden

public MaterialbaumPapiereBenutzenFrameButtonsPanelGenerated() {
}

public MaterialbaumPapiereBenutzenFrameButtonsPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(360,40);
	initComponents();
}
/**
 * 	Initialisiert die GUI-Komponenten
 **/
public void initComponents() {
	setLayout(null);
	setColumnPixelWidth(new int[] {120,120,120,120,120,120});

	// For neu and beenden both strings passed to newButton are the same, while bearbeiten is given
	// "LagerLagerplatz" as its second string.
	neu = newButton("neu","neu",0,0);
	bearbeiten = newButton("bearbeiten","LagerLagerplatz",1,0);
	beenden = newButton("beenden","beenden",2,0);
}

public static void main(String[] s) {
}
}
