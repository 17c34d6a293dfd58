/*
 * Form event that names one answer by its int id; two events with the same id are equal and hash
 * alike.
 */
package app.nicotine;

import app.util.StringUtil;

public final class ToggleQuestionEvent extends NicotineFormEvent {
    private final int answerId;

    /**
     * Any int is accepted; nothing checks it against the existing answers.
     */
    public ToggleQuestionEvent(int answerId) {
        this.answerId = answerId;
    }

    public final int getAnswerId() {
        return this.answerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleQuestionEvent)) {
            return false;
        }
        return this.answerId == ((ToggleQuestionEvent) obj).answerId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode gives the id itself, so answer 5 hashes to 5.
        return Integer.hashCode(this.answerId);
    }

    @Override
    public final String toString() {
        return StringUtil.wrapInt(this.answerId, "ToggleQuestion(answerId=", ")");
    }
}
