package beltavia.system.schickimicki;

public class NotizNeueFrame
{
}
