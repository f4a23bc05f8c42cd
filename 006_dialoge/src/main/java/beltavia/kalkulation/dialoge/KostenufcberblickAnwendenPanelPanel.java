/*
 * Side panel of the cost-overview component frame. The user enters a print run and chooses first
 * or second hourly rate, daily or list material price, and material with or without markup. A
 * minimum-paper checkbox and a display-mode dropdown complete the inputs. On "anwenden", getInput
 * packs every control into a ParameterHashtable. That table goes to the frame's getNewData, and
 * the result is shown through updateInfo. Components are laid out by setting column widths and the
 * current column before each newX call. fillWith disables the checkbox after each fill.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KostenufcberblickAnwendenPanelPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;



public class KostenufcberblickAnwendenPanelPanel extends KostenufcberblickAnwendenPanelPanelGenerated
{
	
	public KostenufcberblickAnwendenPanelPanel()
	{
		super();
	}
	public KostenufcberblickAnwendenPanelPanel(MsFrame parent)
	{
		this();
		this.parent=parent;
		setInitialSize(200,450);
		initComponents();
	}
	public static void main(String[] argumente){

      MsFrame frame=new MsFrame();
      KostenufcberblickAnwendenPanelPanel panel=new KostenufcberblickAnwendenPanelPanel(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
    }

	public void initComponents()
	{
		this.setLayout(null);
		newBorder("");
		// Each component is placed with the widths in force when it is created. The widths are
		// therefore switched around the auflage field and restored afterwards, so the rows below
		// keep the 160-pixel first column.
		setColumnPixelWidth(new int[] {160, 150, 100, 100, 100, 100});
		stringAuflage=newInfoBasic();
		setColumnPixelWidth(new int[] {5, 100, 100, 100, 100, 100});
		setColumn(1);
		auflage=newIntegerBasic();
		setColumnPixelWidth(new int[] {160, 150, 100, 100, 100, 100});
		setColumn(0);

		skipLine();
		// Each MsButtonGroup makes its pair mutually exclusive. The first option of every pair is
		// preselected, so a fresh panel starts with exactly one choice per pair.
		MsButtonGroup bg=new MsButtonGroup();
		ersterStundensatz=newRadioButton("1. Stundensatz");
		bg.add(ersterStundensatz);
		zweiterStundensatz=newRadioButton("2. Stundensatz");
		bg.add(zweiterStundensatz);
		ersterStundensatz.setSelected(true);

		skipLine();
		MsButtonGroup bg2=new MsButtonGroup();
		materialTagespreis=newRadioButton("Material Tagespreis");
		bg2.add(materialTagespreis);
		materialListenpreis=newRadioButton("Material Listenpreis");
		bg2.add(materialListenpreis);
		materialTagespreis.setSelected(true);

		skipLine();
		MsButtonGroup bg3=new MsButtonGroup();
		materialMitAufschlag=newRadioButton("Material mit Aufschlag");
		bg3.add(materialMitAufschlag);
		materialOhneAufschlag=newRadioButton("Material ohne Aufschlag");
		bg3.add(materialOhneAufschlag);
		materialMitAufschlag.setSelected(true);

		queryMindestmenge=newCheckBox("Papier Mindestmenge");
		setColumnPixelWidth(new int[] {10, 150, 100, 100, 100, 100});
		setColumn(1);
		kostendarstellung=newDropDownListBasic(1, 14, 1);
		setColumnPixelWidth(new int[] {30, 130, 100, 100, 100, 100});
		setColumn(0);

		// Three empty lines push the anwenden button well below the option rows.
		skipLine();
		skipLine();
		skipLine();
		setColumn(1);
		anwenden=newButton("anwenden", "anwenden");
		fill();
	}
	public void actionPerformed(Object sender)
	{
		if (sender==anwenden.getJComponent())
		{
			// Mouse input on the frame stays off while the new figures are computed and displayed,
			// then is switched back on.
			getFrame().mouseEnabledBasic(false);
			// Both this cast and getKostenüberblickFrame require the host frame to be a
			// KostenueberblickKomponenteFrame.
			ParameterHashtable currentResult=((KostenueberblickKomponenteFrame)getFrame()).getNewData(getInput());
			getKostenüberblickFrame().updateInfo(currentResult);
			getFrame().mouseEnabledBasic(true);
		}
		else
		{
			super.actionPerformed(sender);
		}
	}

  public ParameterHashtable getInput()
	{
		// Each radio button is stored under its own key, so both flags of a pair arrive. For
		// example, the defaults give ersterStundensatz=true and zweiterStundensatz=false. The key
		// set comes from getStoreDataDescription in the generated superclass.
		ParameterHashtable theInput=new ParameterHashtable(getStoreDataDescription());
		theInput.putInteger("auflage",auflage.getValue());
		theInput.putBoolean("ersterStundensatz",ersterStundensatz.getValue());
		theInput.putBoolean("zweiterStundensatz",zweiterStundensatz.getValue());
		theInput.putBoolean("materialTagespreis",materialTagespreis.getValue());
		theInput.putBoolean("materialListenpreis",materialListenpreis.getValue());
		theInput.putBoolean("materialMitAufschlag",materialMitAufschlag.getValue());
		theInput.putBoolean("materialOhneAufschlag",materialOhneAufschlag.getValue());
		theInput.putBoolean("queryMindestmenge",queryMindestmenge.getValue());
		// kostendarstellung is cast to MsComboBox to read its value, which is stored as a named
		// object id.
		theInput.putNamedObjectId("kostendarstellung",((MsComboBox)kostendarstellung).getValue());
		return theInput;
	}
	public KostenueberblickKomponenteFrame getKostenüberblickFrame()
	{
		return (KostenueberblickKomponenteFrame)this.getFrame();
	}
	public void enableButtonsDespiteOfBlocking()
	{
		// Only anwenden is re-enabled here; no other control is touched.
		anwenden.setEnabled(true);
	}
  public void fillWith(ParameterHashtable components)
  {
    // Disabling comes after super.fillWith, so the checkbox ends up disabled whatever the fill set
    // on it. Its loaded value stays visible but cannot be changed.
    super.fillWith(components);
    queryMindestmenge.setEnabled(false);
  }
}
