/*
 * Holds a user's name and an ObjectId. The constructors create both holders before any id or
 * parent is set. childs() and ivars() add the two fields to what the superclass lists.
 */
package beltavia.printengine.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class UserGenerated extends MsObject {

	protected MsString _name;
	protected ObjectId _userId;





	public UserGenerated() {
		super();

		_name = new MsString();
		_userId = new ObjectId();
	}

	public UserGenerated(Integer new_id) {
		this();
		setId(new_id);
	}
	public UserGenerated(MsObject _parent) {
		this();
		setParent(_parent);
	}





	public MsString getName() {
		return _name;
	}

	public void setName(MsString name) {
		_name = name;
	}
	/**
	 * Writes into the existing MsString, while the MsString overload above replaces it, so a
	 * reference handed out by getName earlier sees only changes made here.
	 */
	public void setName(String name) {
		_name.set(name);
	}



	public ObjectId getUserId() {
		return _userId;
	}

	public void setUserId(ObjectId userId) {
		_userId = userId;
	}



	/**
	 * Appends the two fields under capitalized names; ivars below lists the same two fields with
	 * their type names and lowercase names.
	 */
	public MsChilds childs() {
		MsChilds _childs = super.childs();
		_childs.add("Name", _name);
		_childs.add("UserId", _userId);
		return _childs;
	}



	public MsIvars ivars() {
		MsIvars _ivars = super.ivars();
		_ivars.add("beltavia.system.MsString", "name");
		_ivars.add("beltavia.system.ObjectId", "userId");
		return _ivars;
	}


	/**
	 * These four overrides only pass through to the superclass.
	 */
	public String infoString() {
		return super.infoString();
	}


	public void importData(ImportedData myDatas, XmlElement xml) {
		super.importData(myDatas, xml);
	}


	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}


	public String getAsListenElement(ListenElement myListenElement) {
		return super.getAsListenElement(myListenElement);
	}

}
