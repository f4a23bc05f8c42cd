/*
 * Shows the production variants of one order. initPanels builds the variant list, a variant page
 * (NW), a component page (SW) and the button panel, then loads data. fillBasic reads the order
 * number, fills the panels and, when no variant is left, clicks "NeueVariante" itself. deleteItem
 * does the same after the last variant is deleted. Copying goes from the tools menu through
 * actionPerformedMenuItem to copyVariante, which blocks input, fetches new data and refills the
 * frame.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import beltavia.kalkulation.dialoge.generated.ProduktionsvariantenFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.NamedObjectIds;
import beltavia.system.PanelChildStati;

public class ProduktionsvariantenFrame extends ProduktionsvariantenFrameGenerated
{
	/**
	 * Created in initPanels; fillBasic, deleteItem and setDeleteEnabled use it, so initPanels must
	 * run first.
	 */
	protected ProduktionsvariantenFrameButtonsPanel frameButtons;

	protected KomponentePanel komponentePanel;

	protected VariantePanel variantePanel;

	/**
	 * Starts empty so that a title set before the first fillBasic ends in " - " and not " - null".
	 */
	protected String auftragsnummer = "";

	JMenuItem miVarianteKopieren;

	JMenuItem miKomponenteKopieren;

	public ProduktionsvariantenFrame()
	{
		setInitialSize(798, 520);
	}

	@Override
	public void actionPerformedMenuItem(ActionEvent e)
	{
		// Matches any action command containing "kopieren", case-sensitive; the "Variante
		// kopieren" item matches because a JMenuItem's action command defaults to its text.
		if (e.getActionCommand().indexOf("kopieren") >= 0)
			copyVariante();
		else
			super.actionPerformedMenuItem(e);
	}

	@Override
	public void childDialogClosed(MsFrame child)
	{
		String childName = child.getShortClassName();
		// The short class name is compared case-insensitively. Closing one of these four children
		// only re-enables mouse input, while closing any other child reloads the whole data set.
		if (childName.equalsIgnoreCase("KostenueberblickVarianteFrame") || 
			childName.equalsIgnoreCase("KostenueberblickVariantenAnalyseFrame") || 
			childName.equalsIgnoreCase("KostenueberblickKomponenteFrame") ||
			childName.equalsIgnoreCase("FremdarbeitenKomponenteFrame"))
			mouseEnabledBasic(true);
		else
			getTheData();
	}

	public void copyKomponente()
	{
		// Unlike copyVariante, this asks nothing, leaves input enabled and does not refill the
		// frame with the returned data.
		getNewData(komponentePanel, "copyKomponente");
	}

	public void copyVariante()
	{
		// Answering no leaves data and fields untouched.
		if (!yesNoDialog("Variante kopieren?")) return;
		// Enabled states are saved before input is blocked and restored last, so the temporary
		// blocking leaves the fields as they were.
		PanelChildStati stati = saveFieldStati();
		mouseEnabled(false);
		// The result replaces theData as a whole. fillBasic then redisplays it, which also rereads
		// the order number and may create a new variant.
		theData = getNewData(komponentePanel, "copyVariante", getThePageObject());
		fillBasic();
		mouseEnabled(true);
		setFieldStati(stati);
	}

	public void createToolsMenu(JMenu tools)
	{
		// Clearing first keeps repeated calls from adding the item twice.
		tools.removeAll();
		miVarianteKopieren = new JMenuItem("Variante kopieren", KeyEvent.VK_V);
		miVarianteKopieren.addActionListener(this);
		tools.add(miVarianteKopieren);

		tools.setEnabled(true);
	}

	@Override
	public void deleteItem()
	{
		// This checks for an empty list without the rights check that fillBasic makes.
		super.deleteItem();
		if (controlPanel.getControlBox().getTheData().isEmpty()) //alle Varianten wurden gelöscht,jetzt muss neue Variante angelegt werden
		{
			buttonClicked(frameButtons, "NeueVariante", theObject);
		}
	}

	public void enableButtonsDespiteOfBlocking()
	{
		komponentePanel.enableButtonsDespiteOfBlocking();
		variantePanel.enableButtonsDespiteOfBlocking();
		frameButtonsPanel.enableButtonsDespiteOfBlocking();
	}

	public void fillBasic()
	{
		// auftragsnummer is read before the panels are filled, because setTitle(String) appends it
		// when super.fillBasic() sets the title.
		auftragsnummer = theData.getString("auftragsnummer").get();
		super.fillBasic();
		frameButtons.enableNeuUndBeenden();
		// Without read-write rights the list simply stays empty.
		if (controlPanel.getControlBox().getTheData().isEmpty() && hasReadWriteRights()) //wenn keine Varianten mehr vorhanden sind, automatisch eine neue anlegen
		{
			buttonClicked(frameButtons, "NeueVariante", theObject);
		}
	}

	public void fillBasicOld()
	{
		super.fillBasic();
		frameButtons.enableNeuUndBeenden();
		if (controlPanel.getControlBox().getTheData().isEmpty()) //wenn keine Varianten mehr vorhanden sind, automatisch eine neue anlegen
		{
			buttonClicked(frameButtons, "NeueVariante", theObject);
		}
	}

	public MsPanel getActionPanel()
	{
		return komponentePanel;
	}

	public int getHeaderHeight()
	{
		// Before initPanels has added a control panel, this is just the toolbar height.
		int h = getToolBarHeight();
		if (controlPanel != null) h += MsComponent.calcPixelNormed(controlPanel
				.getHeight());
		return h;
	}

	public void initPanels()
	{
		// The layout is computed by calcPanelPositions only after all panels exist, and data is
		// loaded only after that.
		addControlPanel(new VariantenUndKomponentenPanel(this));

		variantePanel = new VariantePanel(this);
		addPagePanel(variantePanel, "NW");
		komponentePanel = new KomponentePanel(this);
		addPagePanel(komponentePanel, "SW");

		frameButtons = new ProduktionsvariantenFrameButtonsPanel(
				this);
		addFrameButtonPanel(frameButtons);
		calcPanelPositions();
		getTheData();
	}

	public static void main(String[] args)
	{
		String dialogClassName = "ProduktionsvariantenFrame";
		String initialDataSetId = "vorkalkulation:42";

		String serverAdress = "localhost";
		String password = "123";

		DialogManager dialogManager = new DialogManager(serverAdress,
				password, "beltavia.kalkulation.dialoge."+dialogClassName,
				initialDataSetId);
		dialogManager.start();
	}

	public void ok()
	{
		storeTheData();
		closeIt();
	}

	public boolean queryChangeIsRelevant(String functionName)
	{
		// The names are compared case-insensitively; every other function name counts as relevant.
		if (functionName.equalsIgnoreCase("queryKompLoeschen")
				|| functionName.equalsIgnoreCase("queryKompHinzufuegen"))
			return false;
		return true;
	}

	public boolean querySetNewObject(NamedObjectIds objects)
	{
		return false;
	}

	public void setActualPageObject()
	{
	}

	public void setDeleteEnabled(boolean value)
	{
		frameButtons.setDeleteEnabled(value);
	}

	public void setNowObjectInIds(NamedObjectIds ids)
	{
		// The current object is the "variante" entry of the loaded data.
		ids.setNowObject(theData.getNamedObjectId("variante"));
	}

	public void setTitle()
	{
		title = "Produktionsvarianten";
	}

	@Override
	public void setTitle(String fileDependentHeader)
	{
		// For example, header "Kalkulation" and order number "4711" give "Kalkulation - 4711".
		super.setTitle(fileDependentHeader + " - " + auftragsnummer);
	}

}
