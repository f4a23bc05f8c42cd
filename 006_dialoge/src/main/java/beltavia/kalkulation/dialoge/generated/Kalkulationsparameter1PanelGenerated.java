/*
 * Shows a drop-down for choosing a calculation parameter entry, plus a bearbeiten button.
 * initComponents ends with fill(). fillWith sets the list from the "auswahloptionen" ids and
 * selects one id. getInput packs the chosen id into a ParameterHashtable built from
 * getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class Kalkulationsparameter1PanelGenerated extends MsPanel
{

	protected MsDropDownList auswahlKalkulationsparameter;
	protected MsButton bearbeiten;

	public Kalkulationsparameter1PanelGenerated() 
	{

	} 
	public Kalkulationsparameter1PanelGenerated(MsFrame frame) 
	{ 
		this(); 
		this.parent = frame; 
		setInitialSize(396,240); 
		initComponents(); 
	} 
	public static void main(String[] args) 
	{ 
		MsFrame frame=new MsFrame(); 
		Kalkulationsparameter1PanelGenerated dummy=new Kalkulationsparameter1PanelGenerated(frame); 
		System.out.println("Dummy: "+dummy.toString()); 
		frame.addPanel(dummy); 
		frame.start(); 
	} 
	public void initComponents()
	{
		this.setLayout(null); 

		newBorder(""); 
		// The second column is 150 pixels wide, wider than the other five at 100 pixels each.
		setColumnPixelWidth(new int[]{100,150,100,100,100,100});


		auswahlKalkulationsparameter=newDropDownList("Auswahl");
		bearbeiten=newButton("bearbeiten","auswahlBearbeiten");

		// fill() comes after both components are created, so whatever it triggers can already
		// reach the drop-down.
		fill(); 
	}
	/**
	 * The array reads as type/key pairs: a single NamedObjectId under
	 * "auswahlKalkulationsparameter", and a NamedObjectIds list under "auswahloptionen", which is
	 * the key fillWith reads the choices from.
	 */
	public String[] getFillDataDescription()
	{
		return new String[] {"NamedObjectId","auswahlKalkulationsparameter","NamedObjectIds","auswahloptionen"}; 
	}
	/**
	 * Holds only the first pair, so getInput stores just the selected id and not the option list.
	 */
	public String[] getStoreDataDescription()
	{
		return new String[] {"NamedObjectId","auswahlKalkulationsparameter"}; 
	}
	/**
	 * The list contents are set before the selected value, so the id to select is already among
	 * the options when setValue runs.
	 */
	public void fillWith(ParameterHashtable input)
	{
		((MsAbstractComboBox)auswahlKalkulationsparameter).contents(input.getNamedObjectIds("auswahloptionen")); 
		((MsAbstractComboBox)auswahlKalkulationsparameter).setValue(input.getNamedObjectId("AuswahlKalkulationsparameter")); 
	}
	public ParameterHashtable getInput()
	{
		// The table is created from the store description, and the single putNamedObjectId below
		// uses that description's only key.
		ParameterHashtable output=new ParameterHashtable(getStoreDataDescription()); 
		output.putNamedObjectId("auswahlKalkulationsparameter",((MsComboBox)auswahlKalkulationsparameter).getValue()); 
		return output; 
	}
}
