/*
 * Carries the questions used to value a model. Each question has its text, its type and its
 * answers, and each answer has an id, a text, a price and a selection flag. Getters and setters
 * here only store and return values, so any check of the choice type or the prices is done by the
 * code that uses them.
 */
package com.valnenex.recycler.http.bean;

import java.util.List;

/**
 * Reply of recycling/app/getProblem: the condition questions of a model.
 */
public class AssessmentInfo extends BaseInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One question; protype "1" is single choice, anything else multiple choice.
     */
    public static class ResultBean {
        /**
         * Question text as shown to the user.
         */
        private String problem;
        private String protype;
        /**
         * Answers in the order they were set; null until set.
         */
        private List<AiwoCopyAnswersBean> aiwoCopyAnswers;

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public String getProtype() {
            return protype;
        }

        public void setProtype(String protype) {
            this.protype = protype;
        }

        public List<AiwoCopyAnswersBean> getAiwoCopyAnswers() {
            return aiwoCopyAnswers;
        }

        public void setAiwoCopyAnswers(List<AiwoCopyAnswersBean> aiwoCopyAnswers) {
            this.aiwoCopyAnswers = aiwoCopyAnswers;
        }

        /**
         * One answer; price is a number or a refusal text, selectStaus is the user's tick.
         */
        public static class AiwoCopyAnswersBean {
            /**
             * Answer id, kept as text.
             */
            private String id;
            private String answer;
            /**
             * A String rather than a number type, so both a number and a refusal text fit.
             */
            private String price;
            /**
             * false for a new answer; only setSelectStaus changes it, and nothing here clears the
             * other answers of a single-choice question.
             */
            private boolean selectStaus;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean isSelectStaus() {
                return selectStaus;
            }

            public void setSelectStaus(boolean selectStaus) {
                this.selectStaus = selectStaus;
            }
        }
    }
}
