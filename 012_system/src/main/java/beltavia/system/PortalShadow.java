package beltavia.system;

import beltavia.system.user.BereichsRecht;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Shadow eines Portals (Einstiegsdialog eines Moduls): er gibt dem Portal die
 * Rechte des Benutzers auf die Dialoge, die es öffnet (setUserRights mit
 * addRechte), und kennt Aktionen, die die Komponente selbst ausführt
 * (actionKomponenteNames, in DialogShadow). Ein Portal sperrt niemanden.
 */
public class PortalShadow extends DialogShadow
{
	public PortalShadow() {
		super();
	}

	public PortalShadow(MsObject bezugsObjekt) {
		super(bezugsObjekt);
	}

	public PortalShadow(MsObject bezugsObjekt, String dialogName) {
		super(bezugsObjekt, dialogName);
	}

	public boolean queryBlocking() {
		return false;
	}

	/**
	 * setzt in der Antwort den Parameter key auf das Recht (N, R, W, C) des Benutzers
	 * auf den Dialog dialog
	 */
	public void addRechte(XmlMessage answer, String key, String dialog) {
		BereichsRecht right = userRight(dialog);
		if (right == null) right = getRight(null);
		ParameterHashtable data = answer.getParameter();
		// the right is text even where the object's own data used the key for something else
		// (Geldverkehr's child "banken" and the right "banken")
		data.getDescription().addDescription(key, "String");
		data.putString(key, right.asRightString());
		answer.setParameter(data);
	}
}
