/*
 * Extends AbstractBereichObject with three attributes: an MBogenInstances built with this object,
 * an MsFormat and an MsProzent. Only the parent constructor creates them, so objects built with no
 * argument or with an id hold null in all three until the setters run. getInstances() passes its
 * field to queryLoadObject on the Kalkulation database before returning it, whereas getFormat()
 * and getProzent() return their fields directly. childs() and ivars() append the three attributes
 * after the inherited entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MBogenInstances;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;

public abstract class NutzenBogenGenerated extends AbstractBereichObject
  {
		public NutzenBogenGenerated()
  {
  super();
  };
		public NutzenBogenGenerated(Integer anId)
  {
  // The id constructor runs the no-argument path, so unlike the parent constructor it does not
  // create instances, format or prozent.
  this();
  setId(anId);
  };
		public NutzenBogenGenerated(MsObject aParent)
  {
  super(aParent);
  //Initialisiert die Instanzvariablen, die keine Primitive sind.
  instances = new MBogenInstances(this);
  format = new MsFormat();
  prozent = new MsProzent();
  };


//============================ Hilfsmethoden ============================

	public String infoString()
    	{
    	return super.infoString();
      }


//============================ Attribute ============================

        protected MBogenInstances instances;
        protected MsFormat format;
        protected MsProzent prozent;


//============================ MpObject Methoden ============================

		public MsChilds childs()
    	{
        MsChilds childs = super.childs();
		childs.add("Instances", instances);
		childs.add("Format", format);
		childs.add("Prozent", prozent);
		return(childs);
        }

        public MsFormat getFormat()
            {
            return format;
            }

        public MBogenInstances getInstances()
            {
            ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(instances);
            return instances;
            }

        public MsProzent getProzent()
            {
            return prozent;
            }

        public MsIvars ivars()
            {
            MsIvars ivars = super.ivars();
            ivars.add("", "instances");
            ivars.add("beltavia.system.MsFormat", "format");
            ivars.add("beltavia.system.MsProzent", "prozent");
            return ivars;
        }

         public void setFormat(MsFormat aFormat)
            {
            format = aFormat;
            }

/**
 * The setters store the given reference as it is, so the caller's object is shared with this one
 * afterwards.
 */
public void setInstances(MBogenInstances aInstances)
{
		instances = aInstances;
}

public void setProzent(MsProzent aProzent)
{
		prozent = aProzent;
}
}
