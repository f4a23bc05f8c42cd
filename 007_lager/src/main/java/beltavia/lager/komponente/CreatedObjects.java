/*
 * Holds CreatedObject entries in an ordered collection and turns them into one XML element, with
 * each entry appending its own child.
 */
package beltavia.lager.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class CreatedObjects extends MsAbstractCollection {
	public CreatedObjects() {
		super();
	}
	public CreatedObjects(Integer pOId) {
		super(pOId);
	}
	public CreatedObjects(MsObject parent) {
		super(parent);
	}
	public CreatedObjects(boolean temporaryRemoveAll) {
		super(temporaryRemoveAll);
	}
	/**
	 * Passes the same srcName and destName to every entry. An empty collection yields a bare
	 * anchor element.
	 */
	public XmlElement asXmlElement(String anchorName, String srcName, String destName) {
		XmlElement e = new XmlElement(anchorName);
		for(int i=0;i<size();i++) get(i).appendAsXmlElementTo(e, srcName, destName);
		return e;
	}
	/**
	 * The cast means every stored element must be a CreatedObject or a subclass.
	 */
	public CreatedObject get(int i){
		return (CreatedObject)elements.get(i);
	}
	/**
	 * On an empty collection this asks for index -1.
	 */
	public CreatedObject last(){
		return get(size()-1);
	}

}
