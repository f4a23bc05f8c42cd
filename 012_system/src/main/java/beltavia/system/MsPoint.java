package beltavia.system;

public class MsPoint
{
}
