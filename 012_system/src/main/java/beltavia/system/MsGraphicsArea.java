package beltavia.system;

public class MsGraphicsArea
{
}
