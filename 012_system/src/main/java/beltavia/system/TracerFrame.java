package beltavia.system;

public class TracerFrame
{
}
