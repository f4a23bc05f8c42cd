/*
 * Frame for the Rollenpapiere material tree. initPanels places the tree panel, two info panels and
 * the button panel, then loads the data. updateInfoPanel sets the first info panel's four fields
 * to match the type of the selected object. The tree panel's childrenSelection calls it with the
 * selected object's id.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class MaterialbaumRollenpapiereFrame extends MaterialbaumPapiereFrame {
public void initPanels() {
	addPanel(treePanel = new MaterialbaumRollenpapiereTreePanel(this), "NW");
	addPanel(infoPanel = new MaterialbaumRollenpapiere2Panel(this), "NE");
	// The third info panel and the button panel are the Bogenpapiere classes.
	addPanel(infoPanel2 = new MaterialbaumBogenpapiere3Panel(this), "SE");
	addFrameButtonPanel(buttonsPanel = new MaterialbaumBogenpapiereFrameButtonsPanel(this));
	// Positions are calculated after all panels have been added and before getTheData fills them.
	calcPanelPositions();
	getTheData();
}
public static void main(String[] arguments) {
//  für Nutzung direkt unter Java
	  DialogManager  m=
	  new DialogManager ("localhost","123","beltavia.kalkulation.dialoge.MaterialbaumRollenpapiereFrame",
	                     "kalkulation:1");
	  m.start();
}
public void setTitle() {
	title = "Materialbaum: Rollenpapiere";
}
public void updateInfoPanel(ObjectId objectId) {
	// Returns early when MsSystem.queryVisualAge is true and leaves the panel as it is.
	if (MsSystem.queryVisualAge()) {
		return;
	}
	// The match is on the id's Bezeichnung and ignores case. Each branch passes four labels and
	// four keys, with empty strings in the unused places. Any name not listed clears all four
	// fields.
	String objectIdName = objectId.getBezeichnung();
	if (objectIdName.equalsIgnoreCase("RollenPapierKategorie")) {
		infoPanel.initComponents(
			new String[] { "Sorte", "Material", "Oberfläche", "Satinierung" },
			new String[] { "sorte", "material", "oberfläche", "satinierung" });
	} else if (objectIdName.equalsIgnoreCase("PapierSorte")) {
		infoPanel.initComponents(
			new String[] { "Grammatur", "Volumen", "Druckerschwernis", "Falzerschwernis" },
			new String[] { "grammatur", "volumen", "druckerschwernis", "falzerschwernis" });
	} else if (objectIdName.equalsIgnoreCase("RollenPapierKategorien")) {
		infoPanel.initComponents(new String[] { "Kategorie", "Oberflächen", "", "" }, new String[] { "kategorie", "oberflächen", "", "" });
	} else if (objectIdName.equalsIgnoreCase("PapierGrammatur")) {
		infoPanel.initComponents(new String[] { "Farbe", "", "", "" }, new String[] { "farbn", "", "", "" });
	} else if (objectIdName.equalsIgnoreCase("RollenPapierFarbe")) {
		infoPanel.initComponents(new String[] { "Rollenbreite", "", "", "" }, new String[] { "breite", "", "", "" });
	} else {
		infoPanel.initComponents(new String[] { "", "", "", "" }, new String[] { "", "", "", "" });
	}
}
}
