/*
 * Form panel holding two integer fields for where page numbering starts. fillWith copies values
 * from a ParameterHashtable into the fields, getInput copies them back out, and the two
 * description methods declare the same key layout. Together with fillWith and getInput, they must
 * change as one unit.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class AusgabeDialogAusschiessmusterPanel extends MsPanel{

	 
	/**
	 * Both fields are declared here because the class extends MsPanel directly, without a
	 * generated base class.
	 */
	protected IntTextField paginerungSeitenzahl;
	protected IntTextField paginerungSeite;


	public AusgabeDialogAusschiessmusterPanel (){};
	public AusgabeDialogAusschiessmusterPanel(MsFrame parent){
		this();
		super.parent = parent;
		setInitialSize(500,100);
		initComponents();
	}
	/**
	 * Reads the same lowercase keys ("paginerungSeitenzahl") that getInput writes,
	 * so fill and store keys match.
	 */
	public void fillWith(ParameterHashtable input)
	{
	this.paginerungSeitenzahl.setValue(input.getInteger("paginerungSeitenzahl"));
	this.paginerungSeite.setValue(input.getInteger("paginerungSeite"));

	}
	/**
	 * The array alternates type and key, so two fields give four entries:
	 * "Integer","paginerungSeitenzahl","Integer","paginerungSeite".
	 */
	public String[] getFillDataDescription()
	{return new String[]{"Integer","paginerungSeitenzahl","Integer","paginerungSeite"};
	}
	public ParameterHashtable getInput()
	{ ParameterHashtable result =new ParameterHashtable(this.getStoreDataDescription());

	result.putInteger("paginerungSeitenzahl",this.paginerungSeitenzahl.getValue());
	result.putInteger("paginerungSeite",this.paginerungSeite.getValue());
	return result;
	}
	
	/**
	 * This array matches getFillDataDescription exactly, so filled and stored data have the same
	 * shape.
	 */
	public String[] getStoreDataDescription()
	{return new String[]{"Integer","paginerungSeitenzahl","Integer","paginerungSeite"};
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 200, 100, 50, 120, 100, 100 });
		paginerungSeitenzahl =newInteger("Paginerung beginnt mit Seitenzahl:",0,0);
		paginerungSeite =newInteger("Paginerung beginnt auf Seite:",0,2);
		// fill() runs only after both fields are created.
		fill();
	}
	public static void main(String[] args) {
		MsFrame msFrame = new MsFrame();
		AusgabeDialogAusschiessmusterPanel dummy =new AusgabeDialogAusschiessmusterPanel(msFrame);
		System.out.println("Dummy: "+dummy.toString());
		msFrame.addPanel(dummy);
		msFrame.start();
	}}
