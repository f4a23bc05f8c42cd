/*
 * Runs the dialog in which papers are activated or deactivated, with a tree panel, an info panel
 * and a button bar. It declares its own specifically typed treePanel, infoPanel and buttonsPanel;
 * initPanels assigns them, and the other methods work through them. Choosing Benutzen or Nicht
 * mehr benutzen passes the tree's new Benutzen nodes to the info panel. The frame forwards button
 * enable states to the button bar. Closing a child dialog reloads the data, and ok stores the data
 * before closing.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

public class MaterialbaumPapiereBenutzenFrame extends MaterialbaumPapiereFrame {

	protected MaterialbaumPapiereBenutzenTreePanel treePanel;
	protected MaterialbaumPapiereBenutzenInfoPanel infoPanel;
	protected MaterialbaumPapiereBenutzenFrameButtonsPanel buttonsPanel;

	/**
	 * Reloads after any child dialog closes, so that changes made there appear.
	 */
	public void childDialogClosed(MsFrame child) {
		getTheData();
	}

	public ObjectId getSelectedObject() {

		return treePanel.getSelectedObject();
	}

	public void initPanels()  {
		addPanel(treePanel = new MaterialbaumPapiereBenutzenTreePanel(this),"NW");
										addPanel(infoPanel = new MaterialbaumPapiereBenutzenInfoPanel(this),"NE");
										addFrameButtonPanel(buttonsPanel = new MaterialbaumPapiereBenutzenFrameButtonsPanel(this));

										calcPanelPositions();
										getTheData();
								}


	public static void main(String[] args) {
		DialogManager frame = new DialogManager("localhost", "123",
										"beltavia.kalkulation.dialoge.MaterialbaumPapiereBenutzenFrame",
										"kalkulation:1");
		frame.start();

	}

	/**
	 * Storing comes first, so the data is saved before the frame closes.
	 */
	public void ok() {
								storeTheData();
								closeIt();
	}

	/**
	 * The button name is ignored; every button triggers the same query.
	 */
	public void queryStoreTheDataForButton(String button) {
		queryStoreTheData();
	}

	/**
	 * activate and deactivate both receive the same node list from getNeueBenutzenNodes.
	 */
	public void selectedBenutzen() {
		infoPanel.activate(treePanel.getNeueBenutzenNodes());
	}

	public void selectedNichtMehrBenutzen() {
		infoPanel.deactivate(treePanel.getNeueBenutzenNodes());
	}

	public void setBenutzenEnabled(boolean enabled) {
		buttonsPanel.setBenutzenEnabled(enabled);
	}

	public void setNichtMehrBenutzenEnabled(boolean enabled) {
		buttonsPanel.setNichtMehrBenutzenEnabled(enabled);
	}

	public void setTitle() {
		title = "Bogenpapiere aktivieren/löschen";

	}

	public void setÜbernehmenEnabled(boolean enabled) {
		buttonsPanel.setÜbernehmenEnabled(enabled);
	}

}
