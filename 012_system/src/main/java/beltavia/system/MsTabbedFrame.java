package beltavia.system;

public class MsTabbedFrame
{
}
