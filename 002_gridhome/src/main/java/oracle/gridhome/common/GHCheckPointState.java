package oracle.gridhome.common;

import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

/**
 * The state a checkpoint records for one step of an operation: CKPTSTART when the step begins,
 * CKPTSUC once it has succeeded. A rerun skips the steps whose checkpoint reads CKPTSUC. The text
 * of each state is written to the checkpoint file and read back with getEnumMember; neither text
 * contains the other, since success is also tested with contains().
 */
public enum GHCheckPointState
{
    CKPTSTART("CKPTSTART"),
    CKPTSUC("CKPTSUC");

    private String m_state;

    GHCheckPointState(String state)
    {
        m_state = state;
    }

    public String toString()
    {
        return m_state;
    }

    /**
     * Matching ignores case. An unknown or null state, for example a missing CHKPT_STATE parameter,
     * throws GHCommonException with the invalid-value message.
     */
    public static GHCheckPointState getEnumMember(String state) throws GHCommonException
    {
        for (GHCheckPointState cstate : values())
        {
            if (cstate.m_state.equalsIgnoreCase(state))
                return cstate;
        }
        throw new GHCommonException(new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE,
                                                                   new Object[] {state}));
    }
}
