package beltavia.system.xmlmessages;

public class XmlMessage
{
}
