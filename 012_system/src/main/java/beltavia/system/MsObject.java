package beltavia.system;

public class MsObject
{
}
