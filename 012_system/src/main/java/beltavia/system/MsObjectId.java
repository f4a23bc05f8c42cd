package beltavia.system;

public class MsObjectId
{
}
