/*
 * JahresStellen is an item whose display name is its string field. Its constructors call this()
 * and then set the id or parent through setters instead of passing them to the generated base.
 * Only the parent constructor adds the object to the system database.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.JahresStellenGenerated;

public class JahresStellen extends JahresStellenGenerated {

	//-------------------------------------------------------------------------

	public JahresStellen(){}

	public JahresStellen(Integer id){
		this();
		setId(id);
	}

	public JahresStellen(MsObject parent){
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}

	//-------------------------------------------------------------------------

	public static void main(String[] argv){
		MsObject m = new JahresStellen();
		System.out.println("Dummy: "+m.toString());
	}

	public MsObject getSqlParent(){
		return parent();
	}

	public String infoString(){
		return super.infoString();
	}

	void newMethod(){}
	
	public String objectName(){
		return super.getString().get();
	}
	
}
