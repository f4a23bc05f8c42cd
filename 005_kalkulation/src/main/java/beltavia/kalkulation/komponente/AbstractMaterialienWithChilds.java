/*
 * A list of child materials that writes the Nachkalkulation XML of its elements in order, starting
 * at getBeginPosition(). When the list itself is in the database, each element is loaded before it
 * writes its XML.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractMaterialienWithChildsGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AbstractMaterialienWithChilds extends AbstractMaterialienWithChildsGenerated {

	public AbstractMaterialienWithChilds() {
		super();
	}

	public AbstractMaterialienWithChilds(Integer objectIdArg) {
		this();
		setId(objectIdArg);
	}

	public AbstractMaterialienWithChilds(MsObject parentArg) {
		super(parentArg);
	}


	public void appendAsXmlForNachkalkulationTo(XmlElement xmlElement) {
		// Iteration starts at getBeginPosition() rather than 0, so elements before that position
		// are not exported.
		for (int i=getBeginPosition() ; i < size() ; i++ ) {
			// Loading is requested only for a list stored in the database; elements of a list not
			// yet stored are used as they are.
			if ( isInDatabase() )
				((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject((MsObject)getElement(i));
			(getMaterial(i)).appendAsXmlForNachkalkulationTo(xmlElement);
		}	
	}



	public String infoString() {
		return super.infoString();
	}

public static void main(String[] args) {

	MsObject anObject=new AbstractMaterialienWithChilds();
	System.out.println("Dummy: "+anObject.toString());
}
}
