package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktPapierSuchenFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.tree.XmlNode;

/**
 * Frame zum Auswählen des Bogenpapiers.
 *
 */
public class VorkalkLeisteProduktPapierSuchenFrame extends VorkalkLeisteProduktPapierSuchenFrameGenerated
{
	/**
	 * Both panels are kept in fields because the selection and enable methods below delegate to
	 * them. They stay null until initPanels has run.
	 */
	protected VorkalkLeisteProduktPapierSuchenTreePanel treePanel;
	protected VorkalkLeisteProduktPapierSuchenFrameButtonsPanel buttonsPanel;

	/**
	 * Erzeugt einen VorkalkLeisteProduktPapierSuchenFrame und setzt die
	 * Grösse des Fensters.
	 */
	public VorkalkLeisteProduktPapierSuchenFrame()
	{
		setInitialSize(550, 580);
	}

	/**
	 * Setzt Titel dieses Frames.
	 */
	public void setTitle()
	{
		title = "Papier suchen";
	}

	/**
	 * Main()-Methode des VorkalkLeisteProduktPapierSuchenFrames.
	 *
	 * @param args Programm-Argumente. Hier nicht verwendet.
	 */
	public static void main(String[] args)
	{
		// This starts the dialog through a DialogManager on localhost, using the class name and
		// the context string "produkteingabe:2".
		new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.VorkalkLeisteProduktPapierSuchenFrame", "produkteingabe:2").start();
	}

	/**
	 * Sets the children. Does nothing here.
	 * @param node The node
	 */
	public void setChildren(XmlNode node)
	{
	}

	/**
	 * Creates a child node with a new empty node.
	 */
	public void createChild()
	{
		XmlNode dummy = new XmlNode();
		// The temporary node is not used by the tree panel's createChild(XmlNode). The panel
		// always inserts its own new "Child" node.
		treePanel.createChild(dummy);
	}

	/**
	 * creates the child node
	 * @param aNode The new node
	 */
	public void createChild(XmlNode aNode)
	{
		treePanel.createChild(aNode);
	}

	/**
	 * Returns the selected object
	 * @return ObjectId The associated object id
	 */
	public ObjectId getSelectedObject()
	{
		// Delegates to the tree panel, which does not check for null, so this needs a current
		// selection.
		return treePanel.getSelectedObject();
	}

	/**
	 * Erzeugt die Panels für den VorkalkLeisteProduktPapierSuchenFrame.
	 */
	public void initPanels()
	{
		treePanel = new VorkalkLeisteProduktPapierSuchenTreePanel(this);
		addPanel(treePanel, "CC");
		// buttonsPanel must exist before fillBasic or any selection event calls the enable
		// setters, or those setters fail on null.
		buttonsPanel = new VorkalkLeisteProduktPapierSuchenFrameButtonsPanel(this);
		addFrameButtonPanel(buttonsPanel);

		// Methode der Basisklasse MsFrame rufen
		calcPanelPositions();

		getTheData();
	}

	/**
	* Called when a child dialog was closed. Does nothing here.
	* @param aChildFrame A child frame
	*/
	public void childDialogClosed(MsFrame aChildFrame)
	{
	}

	/**
	 * Disables the Übernehmen button additionally.
	 * @see beltavia.system.MsFrame#fillBasic()
	 */
	public void fillBasic()
	{
		super.fillBasic();
		// After the basic fill no paper is selected yet, so Übernehmen stays disabled until a leaf
		// is chosen.
		setÜbernehmenEnabled(false);
	}

	/**
	 * enables the Übernehmen button
	 * @param enabled <b>boolean</b>
	 */
	public void setÜbernehmenEnabled(boolean enabled)
	{
		buttonsPanel.setÜbernehmenEnabled(enabled);
	}

	/**
	 * Enables Suche button
	 */
	public void setSucheEnabled(boolean enabled)
	{
		// This changes only the suche button object, which is never placed in the panel.
		buttonsPanel.setSucheEnabled(enabled);
	}

}
