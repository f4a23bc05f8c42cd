package beltavia.system;

public class MsRectangle
{
}
