package beltavia.system.xmlmessages;

public class XmlMessages
{
}
