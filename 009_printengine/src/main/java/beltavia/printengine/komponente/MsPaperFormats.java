/*
 * A list of paper-format records looked up by format value; looking up a format that no entry
 * holds appends a new entry for it.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.MsPaperFormatsGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;

public class MsPaperFormats extends MsPaperFormatsGenerated {
	public MsPaperFormats() {
	super();
}
public MsPaperFormats(MsObject parent) {
	super(parent);
}
public MsPaperFormats(Integer _id) {
	super(_id);
}

/**
 * Linear search with equals; on a miss the new entry is parented to this list's parent and
 * registered in the database by its constructor.
 */
public MsPaperFormat getPaperFormat(MsFormat format){
	for (int i= 0; i < size(); i++)
		if (get(i).getFormat().equals(format))
			return get(i);
	this.add(new MsPaperFormat(parent()));
	last().setFormat(format);
	return last();
}

public MsPaperFormat getUndefined(){
	return get(0);
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	MsObject object = new MsPaperFormats();
	System.out.println ("Dummy: " + object.toString());
}
}
